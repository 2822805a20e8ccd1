package app.registration;

import org.json.JSONObject;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.ModStudBase;

/**
 * Reply to ModStudBase's edit-mode request: shows the message and fills the token, the one field
 * the list does not pass.
 */
public final class ShowMessageCallback implements LoginCallback {
    public final ModStudBase student;

    public ShowMessageCallback(ModStudBase student) {
        this.student = student;
    }

    @Override
    public final void onLoginResult(boolean success, boolean hasData, String message, JSONObject response) {
        // The alert is shown whatever hasData says; the token is filled only when data came back.
        AppUtils.showAlert(success, message);
        // 1561 is an index ModStudBase and its listeners leave unused.
        if (hasData)
            student.tokenField.setText(response.optString(StringTable.decode(1561)));
    }
}
