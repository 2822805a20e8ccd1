/*
 * Keeps the notification sound setting in step with the first switch on the settings screen. It
 * stores the inverted switch state under PrefKeys.keyS, turns OneSignal vibration and sound on or
 * off together, and shows one of two table strings as a toast.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.text.StringTable;
import app.util.AppUtils;
import app.util.PrefKeys;

import com.onesignal.OneSignal;

import nikhil.reddy.MNB.activities.Settings;

public final class SettingsSoundListener implements CompoundButton.OnCheckedChangeListener {
    public final Settings settings;

    public SettingsSoundListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        int smsResId;
        // The preference keeps the opposite of the switch, so checked stores false, and OneSignal
        // is given the checked state.
        if (settings.firstSwitch.isChecked()) {
            AppUtils.setPrefBoolean(PrefKeys.keyS, false);
            OneSignal.enableVibrate(true);
            OneSignal.enableSound(true);
            smsResId = 1383;
        } else {
            AppUtils.setPrefBoolean(PrefKeys.keyS, true);
            OneSignal.enableVibrate(false);
            OneSignal.enableSound(false);
            smsResId = 1384;
        }
        AppUtils.showToast(0, StringTable.decode(smsResId));
    }
}
