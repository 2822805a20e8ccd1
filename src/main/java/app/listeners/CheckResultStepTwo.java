package app.listeners;

import android.view.View;

import app.callbacks.ActionCallback;

import nikhil.reddy.MNB.activities.CheckResult;

/**
 * The second timed step of the CheckResult screen: slides in the wheels 2 and 6 from either side of
 * the middle one.
 */
public final class CheckResultStepTwo implements ActionCallback {
    public final CheckResult activity;

    public CheckResultStepTwo(CheckResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Indexes 1 and 5 sit one wheel further out than 2 and 4, which slid in during the
        // previous step.
        activity.loopViews[1].startAnimation(activity.slideRightAnim);
        activity.loopViews[1].setVisibility(View.VISIBLE);
        activity.loopViews[5].startAnimation(activity.slideLeftAnim);
        activity.loopViews[5].setVisibility(View.VISIBLE);
    }
}
