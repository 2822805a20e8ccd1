/*
 * Login result handler for Dashboard that acts only when the second flag is true, passing the
 * message to showMessageAndReloadPicture. The first flag and the response JSON are ignored.
 */
package app.tabbar.callbacks;

import app.callbacks.LoginCallback;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

import org.json.JSONObject;

public final class DashboardMessageCallback implements LoginCallback {
    public final Dashboard dashboard;



    public DashboardMessageCallback(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override public final void onLoginResult(boolean showAlert, boolean isFatal, String message, JSONObject responseJson) {
        if (isFatal) {
            dashboard.showMessageAndReloadPicture(message);
        }
    }
}
