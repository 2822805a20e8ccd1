package app.results.ui;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppHelper;

/**
 * Handles the choice made in an options dialog for the selected user.
 */
public final class ShareActionListener implements IndexCallback {
    /** Position in StudentListFragment.visibleUsers. */
    public final int position;

    /**
     * {@inheritDoc}
     * <p>Option 1 calls AppHelper.dialNumber, option 2 AppHelper.openChat.</p>
     */
    @Override
    public void onIndexChanged(int index) {
        // Each option reads the user at the stored position when chosen; a shrunk visibleUsers
        // throws IndexOutOfBoundsException.
        final int position = this.position;
        if (index == 1) {
            // Option 1 dials using a field from the user's map.
            AppHelper.dialNumber(StringTable.decode(1191), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1192)));
        } else if (index == 2) {
            // Option 2 opens a chat with another field of the user; any other index does nothing.
            AppHelper.openChat(StringTable.decode(1193), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1194)), StringTable.decode(1195));
        }
    }

    /**
     * Creates the listener for the given list position.
     */
    public ShareActionListener(final int position) {
        this.position = position;
    }
}
