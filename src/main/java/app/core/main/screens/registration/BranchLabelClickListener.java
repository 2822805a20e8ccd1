/*
 * Lets a tap on the staff form's branch label open the branch spinner.
 */
package app.core.main.screens.registration;

import android.view.View;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

/**
 * Tapping the branch label opens the branch spinner.
 */
public final class BranchLabelClickListener implements View.OnClickListener {
    public final ModStaffBase staff;

    public BranchLabelClickListener(ModStaffBase staff) {
        this.staff = staff;
    }

    @Override
    public final void onClick(View v) {
        // performClick runs the spinner's own click handling, as a direct tap on it would.
        staff.branchSpinner.performClick();
    }
}
