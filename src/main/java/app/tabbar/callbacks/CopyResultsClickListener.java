package app.tabbar.callbacks;

import android.view.View;

import app.util.AppHelper;

import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

/**
 * Shares a screenshot together with the activity's current resultsText, which the results tab
 * listener keeps up to date as tabs are selected.
 */
public final class CopyResultsClickListener implements View.OnClickListener {
    public final CheckResults activity;

    public CopyResultsClickListener(CheckResults activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.shareScreenshot(activity.resultsText);
    }
}
