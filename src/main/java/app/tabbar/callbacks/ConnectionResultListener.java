/*
 * Acts on the app-update check result for the Community activity. It starts the update flow,
 * offers to finish an already downloaded update, or hands off to the activity's error handling.
 */
package app.tabbar.callbacks;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import app.text.StringTable;
import app.util.AppHelper;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class ConnectionResultListener implements OnSuccessListener {

    public final Community activity;

    public ConnectionResultListener(Community activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object o) {
        AppUpdateInfo info = (AppUpdateInfo) o;
        // In Play Core, 2 is UPDATE_AVAILABLE and 1 is the IMMEDIATE update type, so the flow
        // starts only when an immediate update is both available and allowed.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            try {
                // The result comes back to the activity under updateRequestCode, and a failure to
                // send the intent is only logged.
                activity.updateManager.startUpdateFlowForResult(info, 1, activity, activity.updateRequestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.installStatus() == 11) {
            AppHelper.showAlert(StringTable.decode(1867), new UpdateReadyListener(activity));
        } else {
            activity.handleUpdateError();
        }
    }
}
