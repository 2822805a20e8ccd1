package app.registration;

import org.json.JSONObject;

import app.callbacks.LoginCallback;
import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.Users;

/**
 * Reply to the users request of Users: keeps the data in AppUtils.jsonData and builds the tabs.
 */
public final class UsersLoginHandler implements LoginCallback {
    public final Users users;

    public UsersLoginHandler(Users users) {
        this.users = users;
    }

    @Override
    public final void onLoginResult(boolean success, boolean hasData, String message, JSONObject response) {
        // The alert shows even without data, and the tabs are rebuilt only with data.
        AppUtils.showAlert(success, message);
        if (hasData) {
            // Stored first, so whatever setupTabs reads from jsonData is already this reply.
            AppUtils.jsonData = response;
            users.setupTabs();
        }
    }
}
