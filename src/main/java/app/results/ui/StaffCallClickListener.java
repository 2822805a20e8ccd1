/*
 * Dials the number stored under key 860 for the staff entry at a fixed list position, passing
 * string-table entry 859 along.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

public final class StaffCallClickListener implements View.OnClickListener {
    public final int position;

    public StaffCallClickListener(int p) {
        // Only the position is kept, and displayedUsers is read again at click time. If that
        // static list shrinks, get throws IndexOutOfBoundsException.
        position = p;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.dialNumber(StringTable.decode(859), StaffFragment.displayedUsers.get(position).get(StringTable.decode(860)));
    }
}
