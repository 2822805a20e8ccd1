package app.listeners;

import android.view.View;

import app.callbacks.ActionCallback;

import nikhil.reddy.MNB.activities.CheckResult;

/**
 * The first timed step of the CheckResult screen: slides in the wheels 3 and 5 from either side of
 * the middle one.
 */
public final class CheckResultStepOne implements ActionCallback {
    public final CheckResult activity;

    public CheckResultStepOne(CheckResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Indexes 2 and 4 are the wheels on either side of index 3, and the pair gets opposite
        // slide animations.
        activity.loopViews[2].startAnimation(activity.slideRightAnim);
        activity.loopViews[2].setVisibility(View.VISIBLE);
        activity.loopViews[4].startAnimation(activity.slideLeftAnim);
        activity.loopViews[4].setVisibility(View.VISIBLE);
    }
}
