package app.tabbar.callbacks;

import androidx.core.view.GravityCompat;
import app.callbacks.ActionCallback;
import app.util.BaseDrawerActivity;

/**
 * Shared stateless instance that closes the drawer again after Dashboard opened it on first launch.
 */
public final class CloseDrawerAction implements ActionCallback {

    public static final CloseDrawerAction INSTANCE = new CloseDrawerAction();

    @Override public final void onAction() {
        // Needs the static BaseDrawerActivity.drawerLayout to be set when the action runs,
        // otherwise it throws.
        BaseDrawerActivity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
