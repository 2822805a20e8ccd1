/*
 * Closes the CheckResults activity it was built with whenever the attached view is clicked.
 */
package app.tabbar.callbacks;

import android.view.View;

import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

public final class CloseClickListener implements View.OnClickListener {
    public final CheckResults activity;

    public CloseClickListener(CheckResults activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
