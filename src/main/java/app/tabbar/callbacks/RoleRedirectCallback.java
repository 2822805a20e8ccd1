/*
 * Routes a login reply by the role it returns. Role 2 or higher saves the user details and leaves
 * the Community activity, opening Principal for role 2 or Staff for role 3. Lower roles either ask
 * the user to confirm the returned account or fall back to the activity's failure handling. Every
 * decision reads back the role just stored in preferences.
 */
package app.tabbar.callbacks;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.activities.princi.Principal;
import nikhil.reddy.MNB.activities.staff.Staff;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

import org.json.JSONObject;

public final class RoleRedirectCallback implements LoginCallback {
    public final Community activity;

    public RoleRedirectCallback(Community activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginResult(boolean v, boolean flag, String msg, JSONObject obj) {
        if (flag) {
            // optInt gives 0 when the key is missing or not a number, and a role of 0 takes the
            // lower-role path below.
            AppHelper.setPrefInt(PrefKeys.keyRole, obj.optInt(StringTable.decode(1881)));
            // For roles 2 and up, name, id and details are saved first, so the opened activity can
            // read them from preferences.
            if (AppHelper.getPrefInt(PrefKeys.keyRole) >= 2) {
                AppHelper.setPrefString(PrefKeys.keyUserName, obj.optString(StringTable.decode(1882)));
                AppHelper.setPrefString(PrefKeys.keyUserId, obj.optString(StringTable.decode(1883)));
                AppHelper.setPrefString(PrefKeys.keyUserDetails, obj.optString(StringTable.decode(1884)));
                if (AppHelper.getPrefInt(PrefKeys.keyRole) == 2) {
                    AppHelper.startActivityWithExtras(Principal.class);
                } else if (AppHelper.getPrefInt(PrefKeys.keyRole) == 3) {
                    AppHelper.setPrefString(PrefKeys.keyStaffDepartment, obj.optString(StringTable.decode(1885)));
                    AppHelper.setPrefString(PrefKeys.keyStaffDesignation, obj.optString(StringTable.decode(1886)));
                    AppHelper.setPrefString(PrefKeys.keyStaffBranch, obj.optString(StringTable.decode(1887)));
                    AppHelper.setPrefString(PrefKeys.keyStaffSection, obj.optString(StringTable.decode(1888)));
                    AppHelper.startActivityWithExtras(Staff.class);
                }
                // A role above 3 still saves its details and finishes Community, but it opens no
                // new activity.
                activity.finish();
                return;
            }
            // The confirmation appears only when the keyD preference is false and the returned
            // user name matches neither of the two excluded values. For example, when keyD is true
            // the flow goes straight to handleLoginFailure.
            if (!AppHelper.getPrefBoolean(PrefKeys.keyD) && !obj.optString(PrefKeys.keyUserName).equals(StringTable.decode(1889))
                    && !obj.optString(PrefKeys.keyUserName).equals(StringTable.decode(1890))) {
                // AccountConfirmCallback receives the activity and the whole JSON reply, so it can
                // act on the user's answer.
                AppHelper.showConfirm(obj.optString(PrefKeys.keyUserName) + StringTable.decode(1891), new AccountConfirmCallback(activity, obj));
            } else {
                activity.handleLoginFailure();
            }
        } else {
            // A failed reply takes the same failure path as a low-role reply that is not
            // confirmed.
            activity.handleLoginFailure();
        }
    }
}
