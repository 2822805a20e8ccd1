package app.tabbar.callbacks;

import app.callbacks.ActionCallback;
import app.util.BaseDrawerActivity;

/**
 * Shared stateless instance that opens the drawer.
 */
public final class OpenDrawerAction implements ActionCallback {

    public static final OpenDrawerAction INSTANCE = new OpenDrawerAction();

    @Override public final void onAction() {
        // 8388611 is Gravity.START.
        BaseDrawerActivity.drawerLayout.b(8388611);
    }
}
