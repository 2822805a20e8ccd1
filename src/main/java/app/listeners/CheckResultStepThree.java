package app.listeners;

import android.view.View;

import app.callbacks.ActionCallback;

import nikhil.reddy.MNB.activities.CheckResult;

/**
 * The third timed step of the CheckResult screen: slides in the wheels 1 and 7 from either side of
 * the middle one.
 */
public final class CheckResultStepThree implements ActionCallback {
    public final CheckResult activity;

    public CheckResultStepThree(CheckResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Indexes 0 and 6 are the outermost wheels and come last, after the pairs at 2 and 4 and
        // at 1 and 5.
        activity.loopViews[0].startAnimation(activity.slideRightAnim);
        activity.loopViews[0].setVisibility(View.VISIBLE);
        activity.loopViews[6].startAnimation(activity.slideLeftAnim);
        activity.loopViews[6].setVisibility(View.VISIBLE);
    }
}
