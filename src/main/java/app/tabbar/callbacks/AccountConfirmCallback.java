/*
 * Handles the choice made on an account confirmation prompt for Community. It always sets keyD to
 * true, then either logs in with the account from the server response or shows the login options.
 */
package app.tabbar.callbacks;

import app.callbacks.IndexCallback;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

import org.json.JSONObject;

public final class AccountConfirmCallback implements IndexCallback {
    public final Community community;
    public final JSONObject responseJson;

    public AccountConfirmCallback(Community community, JSONObject responseJson) {
        this.community = community;
        this.responseJson = responseJson;
    }

    @Override public final void onIndexChanged(int index) {
        AppHelper.setPrefBoolean(PrefKeys.keyD, true);
        // Index 1 copies keyL and keyAe out of the response and logs in with the values read back
        // from preferences. A missing key stores an empty string, because optString returns one.
        // Any other index shows the login options.
        if (index == 1) {
            AppHelper.setPrefString(PrefKeys.keyL, responseJson.optString(PrefKeys.keyL));
            AppHelper.setPrefString(PrefKeys.keyAe, responseJson.optString(PrefKeys.keyAe));
            Community.login(
                AppHelper.getPrefString(PrefKeys.keyL),
                AppHelper.getPrefString(PrefKeys.keyAe),
                true);
        } else {
            community.showLoginOptions();
        }
    }
}
