/*
 * Shared stateless index callback that ignores the index, starts Dashboard as a new task and
 * finishes the current activity. ProfileSyncCallback passes it to AppHelper.showAlert.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;
import app.util.AppHelper;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

public final class DashboardOpenCallback implements IndexCallback {
    public static final DashboardOpenCallback INSTANCE = new DashboardOpenCallback();

    @Override public final void onIndexChanged(int index) {
        var viewPager = Community.mainViewPager;
        AppHelper.startNewTask(Dashboard.class);
        AppHelper.finishActivity();
    }
}
