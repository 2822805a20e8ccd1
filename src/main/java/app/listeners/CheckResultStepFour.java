package app.listeners;

import android.view.View;

import app.callbacks.ActionCallback;

import nikhil.reddy.MNB.activities.CheckResult;

/**
 * The last timed step of the CheckResult screen: fades in the three buttons.
 */
public final class CheckResultStepFour implements ActionCallback {
    public final CheckResult activity;

    public CheckResultStepFour(CheckResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        for (View button : new View[]{activity.firstButton, activity.secondButton, activity.thirdButton}) {
            // All three buttons start the same fadeAnim object, so they fade in together.
            button.startAnimation(activity.fadeAnim);
            button.setVisibility(View.VISIBLE);
        }
    }
}
