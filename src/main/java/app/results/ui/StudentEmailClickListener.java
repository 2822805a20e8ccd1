package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

/**
 * Click listener that passes a value of the selected user to AppHelper.shareEmail.
 */
public final class StudentEmailClickListener implements View.OnClickListener {
    /** Position in StudentListFragment.visibleUsers. */
    public final int position;

    /**
     * {@inheritDoc}
     * <p>Hands the selected user's value to AppHelper.shareEmail.</p>
     */
    @Override
    public void onClick(View view) {
        // The position is fixed at construction; a later change to visibleUsers can point it at
        // another user or out of range.
        final int position = this.position;
        // The decoded key picks which field of the user's map is shared.
        AppHelper.shareEmail(StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1172)), StringTable.decode(1173));
    }

    /**
     * Creates the listener for the given list position.
     */
    public StudentEmailClickListener(final int position) {
        // No range check happens here; an index past visibleUsers only fails when the row is
        // clicked.
        this.position = position;
    }
}
