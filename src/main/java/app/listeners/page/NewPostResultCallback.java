/*
 * A shared handler for the new-post reply that shows the message as an alert, passing the inverse
 * of success as the alert's first argument.
 */
package app.listeners.page;

import app.callbacks.LoginCallback;
import app.util.AppUtils;

import org.json.JSONObject;

public final class NewPostResultCallback implements LoginCallback {
    public static final NewPostResultCallback INSTANCE = new NewPostResultCallback();

    @Override
    public final void onLoginResult(boolean success, boolean invokePoll, String invokePollString, JSONObject pollData) {
        AppUtils.showAlert(!success, invokePollString);
    }
}
