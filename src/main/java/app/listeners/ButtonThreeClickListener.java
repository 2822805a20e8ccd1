package app.listeners;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

/**
 * Shared help button of the CheckResult screen: explains the roll number wheels.
 */
public final class ButtonThreeClickListener implements View.OnClickListener {
    /**
     * Stateless, so one instance is shared. Passing true keeps the screen open after the alert,
     * unlike the false used after a save.
     */
    public static final ButtonThreeClickListener INSTANCE = new ButtonThreeClickListener();

    @Override
    public final void onClick(View view) {
        // The help text is a hidden string and no index is given; 1375, after CheckResult's own
        // strings, is one that nothing else uses.
        AppUtils.showAlert(true, StringTable.decode(1375));
    }
}
