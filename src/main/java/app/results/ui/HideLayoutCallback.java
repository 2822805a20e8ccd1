/*
 * A single shared choice callback that ignores the selected index and restarts the app through
 * AppUtils.restartApp.
 */
package app.results.ui;

import android.widget.RelativeLayout;

import app.callbacks.IndexCallback;
import app.util.AppUtils;

public final class HideLayoutCallback implements IndexCallback {

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final HideLayoutCallback INSTANCE = new HideLayoutCallback();

    @Override
    public final void onIndexChanged(int which) {
        // The front photo panel is read but not used.
        RelativeLayout layout = CommunityRegisterFragment.frontPhotoPanel;
        AppUtils.restartApp();
    }
}
