/*
 * Click handler that passes the title of the Results activity it was built with to
 * AppHelper.shareScreenshot. The clicked view is not used.
 */
package app.tabbar.callbacks;

import android.view.View;

import app.util.AppHelper;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

public final class ResultsActionClickListener implements View.OnClickListener {
    public final Results results;

    public ResultsActionClickListener(Results results) {
        this.results = results;
    }

    @Override public final void onClick(View v) {
        AppHelper.shareScreenshot(results.title);
    }
}
