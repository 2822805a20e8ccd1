/*
 * Shows the reply message as an alert whatever the success or connectivity flags say. It keeps no
 * state, so the single INSTANCE serves every request.
 */
package app.results.ui;

import org.json.JSONObject;

import app.callbacks.LoginCallback;
import app.util.AppHelper;

public final class ToastResponseCallback implements LoginCallback {
    public static final ToastResponseCallback INSTANCE  = new ToastResponseCallback();

    @Override
    public final void onLoginResult(boolean statusSuccess, boolean isInternetAvailable, String message, JSONObject statusObject) {
        AppHelper.showAlert(true,message);
    }
}
