/*
 * Handles the community login reply. It stores the returned status and, when that status matches
 * the expected value, saves the user id, name and token and logs into Community with them. In
 * every other case it reloads the page.
 */
package app.tabbar.callbacks;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

import org.json.JSONObject;

public final class CommunityLoginCallback implements LoginCallback {
    public static final CommunityLoginCallback INSTANCE = new CommunityLoginCallback();

    @Override
    public final void onLoginResult(boolean v, boolean flag, String msg, JSONObject obj) {
        if (flag) {
            AppHelper.setPrefString(PrefKeys.keyStatus, obj.optString(PrefKeys.keyStatus));
            // The check reads back the preference just written, so status and login stay driven by
            // the same stored value.
            if (AppHelper.getPrefString(PrefKeys.keyStatus).equals(StringTable.decode(1880))) {
                AppHelper.setPrefString(PrefKeys.keyUserId, obj.optString(PrefKeys.keyUserId));
                AppHelper.setPrefString(PrefKeys.keyUserName, obj.optString(PrefKeys.keyUserName));
                AppHelper.setPrefString(PrefKeys.keyUserToken, obj.optString(PrefKeys.keyUserToken));
                // Values are read back from preferences rather than from the JSON, so the login
                // uses exactly what was saved.
                Community.login(AppHelper.getPrefString(PrefKeys.keyUserName), AppHelper.getPrefString(PrefKeys.keyUserToken), true);
            } else {
                Community.reloadPage();
            }
        } else {
            Community.reloadPage();
        }
        // The toast appears after every reply, whether the login succeeded or failed.
        AppHelper.showToast(1, msg);
    }
}
