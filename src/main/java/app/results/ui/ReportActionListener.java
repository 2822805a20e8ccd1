package app.results.ui;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppHelper;
import java.util.HashMap;

/**
 * Handles the choice made in an options dialog; option 1 sends a request built
 * from the selected user's entry.
 */
public final class ReportActionListener implements IndexCallback {
    /** Adapter handed on to the request callback. */
    public final StudentListFragment.StudentAdapter holder;
    /** Position of the user in StudentListFragment.visibleUsers. */
    public final int index;

    /**
     * {@inheritDoc}
     * <p>Option 1 posts a request for the selected user.</p>
     */
    @Override
    public void onIndexChanged(int index) {
        // The fields are copied into locals first; the callback is built from these copies, so it
        // carries the adapter and position taken at construction.
        final StudentListFragment.StudentAdapter holder = this.holder;
        final int i = this.index;
        if (index == 1) {
            final HashMap<String, String> parameters = new HashMap<>();
            // Reads the user at the stored position at choice time; if visibleUsers has shrunk
            // since, get throws IndexOutOfBoundsException.
            parameters.put(StringTable.decode(1199), StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1200)));
            parameters.put(StringTable.decode(1201), StringTable.decode(1202));
            // Only option 1 acts; any other index does nothing.
            AppHelper.postRequest(true, AppHelper.getDeleteStudentUrl(), parameters, new DeleteStaffCallback(holder, i));
        }
    }

    /**
     * Creates the listener for the given adapter and list position.
     */
    public ReportActionListener(final StudentListFragment.StudentAdapter holder, final int i) {
        this.holder = holder;
        this.index = i;
    }
}
