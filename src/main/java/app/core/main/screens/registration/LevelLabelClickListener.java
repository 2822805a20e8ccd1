/*
 * Lets a tap on the staff form's level label open the level spinner.
 */
package app.core.main.screens.registration;

import android.view.View;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * Tapping the level label opens the level spinner.
 */
public final class LevelLabelClickListener implements View.OnClickListener {
    public final ModStaffBase staff;

    public LevelLabelClickListener(ModStaffBase staff) {
        this.staff = staff;
    }

    @Override
    public final void onClick(View v) {
        // performClick runs the spinner's own click handling, as a direct tap on it would.
        staff.levelSpinner.performClick();
    }
}
