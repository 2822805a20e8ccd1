/*
 * Stores the inverse of the second settings switch under PrefKeys.keyT, so checked saves false and
 * unchecked saves true. It then shows a toast whose table string depends on the new state. The
 * switch is read directly, not through the isChecked argument.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.text.StringTable;
import app.util.AppUtils;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.Settings;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public SettingsToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        int smsResId;
        if (settings.secondSwitch.isChecked()) {
            AppUtils.setPrefBoolean(PrefKeys.keyT, false);
            smsResId = 1381;
        } else {
            AppUtils.setPrefBoolean(PrefKeys.keyT, true);
            smsResId = 1382;
        }
        AppUtils.showToast(0, StringTable.decode(smsResId));
    }
}
