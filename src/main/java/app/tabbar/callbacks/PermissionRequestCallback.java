package app.tabbar.callbacks;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.ActionCallback;
import app.text.StringTable;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

/**
 * Decides whether the Community activity can go on or must ask for permissions. It clears the
 * pending flag, then either continues or requests a fixed set of three permissions with request
 * code 1.
 */
public final class PermissionRequestCallback implements ActionCallback {
    public final Community activity;

    public PermissionRequestCallback(Community activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // The pending flag is cleared before the check, so every branch below leaves it false.
        activity.permissionPending = false;
        // allG is true only when all three permissions are already granted.
        boolean allG = ContextCompat.checkSelfPermission(activity, StringTable.decode(1892)) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, StringTable.decode(1893)) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, StringTable.decode(1894)) == PackageManager.PERMISSION_GRANTED;
        // The activity also continues when no rationale is due for any permission and
        // showRationale is false. For example, if permissions were denied and the system shows no
        // rationale for them, it goes on without asking again.
        if (allG || (!ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode(1895))
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode(1896))
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, StringTable.decode(1897)) && !activity.showRationale)) {
            activity.continueAfterPermissions();
        } else {
            String[] permissions = new String[]{StringTable.decode(1898), StringTable.decode(1899), StringTable.decode(1900)};
            // The request result is delivered to the activity with request code 1.
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
    }
}
