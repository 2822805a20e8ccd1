/*
 * IndexCallback whose single shared instance restarts the app through AppHelper.restartApp,
 * whatever position it receives.
 */
package app.results.ui;

import android.widget.RelativeLayout;

import app.callbacks.IndexCallback;
import app.util.AppHelper;

public final class ReloadListener implements IndexCallback {
    public static final ReloadListener instance=new ReloadListener();
    @Override
    public final void onIndexChanged(int position) {
        RelativeLayout panel = CommunityRegisterFragment.frontPhotoPanel;
        AppHelper.restartApp();
    }
}
