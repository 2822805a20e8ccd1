/*
 * Handles a response for the registration fragment by showing the server message with
 * ReloadListener.instance as the alert's listener. When showLoader is true, it also stores a state
 * literal and two fields of the returned JSON in preferences.
 */
package app.results.ui;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.PrefKeys;
import org.json.JSONObject;

public final class SessionResponseHandler implements LoginCallback {

    public final CommunityRegisterFragment owner;

    public SessionResponseHandler(CommunityRegisterFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onLoginResult(boolean success, boolean showLoader, String message, JSONObject data) {
        AppUtils.showAlert(message, ReloadListener.instance);
        if (showLoader) {
            // Store the values returned with the response
            AppUtils.setPrefString(PrefKeys.sessionState, StringTable.decode(957));
            AppUtils.setPrefString(PrefKeys.sessionPrimary, data.optString(StringTable.decode(958)));
            AppUtils.setPrefString(PrefKeys.sessionSecondary, data.optString(StringTable.decode(959)));
        }
    }
}
