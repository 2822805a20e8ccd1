/*
 * Shared stateless click handler that opens the CheckResult activity through
 * AppHelper.startActivityWithExtras, ignoring the clicked view.
 */
package app.tabbar.callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.util.AppHelper;

import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

public final class OpenCheckResultClickListener implements View.OnClickListener {

    /**
     * Holds no state, so this one instance can be set on any number of views.
     */
    public static final OpenCheckResultClickListener INSTANCE = new OpenCheckResultClickListener();

    @Override public final void onClick(View v) {
        TabLayout layout = Results.tabLayout;
        AppHelper.startActivityWithExtras(CheckResult.class);
    }
}
