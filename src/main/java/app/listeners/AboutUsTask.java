package app.listeners;

import app.callbacks.ActionCallback;
import app.text.StringTable;
import app.util.AppUtils;

/**
 * Shared stateless second timed step of the About us screen: a long toast.
 */
public final class AboutUsTask implements ActionCallback {
    /**
     * Holds no state, so one shared instance can be scheduled any number of times.
     */
    public static final AboutUsTask INSTANCE = new AboutUsTask();

    @Override
    public final void onAction() {
        // The toast text is a hidden string and no index is given; 705, between the About us title
        // (704) and AlbumActivity's strings, is one that nothing else uses.
        AppUtils.showToast(1, StringTable.decode(705));
    }
}
