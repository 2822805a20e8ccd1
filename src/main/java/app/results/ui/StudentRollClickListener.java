package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

/**
 * Click listener that copies a value of the selected user to the clipboard and shows a toast.
 */
public final class StudentRollClickListener implements View.OnClickListener {
    /** Position in StudentListFragment.visibleUsers. */
    public final int position;

    /**
     * {@inheritDoc}
     * <p>Copies the selected user's value to the clipboard, then shows a toast.</p>
     */
    @Override
    public void onClick(View view) {
        // Position is captured at construction; if visibleUsers changes, it may point elsewhere or
        // out of range.
        final int position = this.position;
        AppHelper.copyToClipboard(StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1174)));
        // The toast runs after the copy, so it follows a completed clipboard write.
        AppHelper.showToast(1, StringTable.decode(1175));
    }

    /**
     * Creates the listener for the given list position.
     */
    public StudentRollClickListener(final int position) {
        this.position = position;
    }
}
