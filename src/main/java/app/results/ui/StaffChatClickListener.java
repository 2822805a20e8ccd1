/*
 * Opens a chat for the staff entry at a fixed position, using its value under key 862 and entries
 * 861 and 863.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;

public final class StaffChatClickListener implements View.OnClickListener {
    public final int position;

    public StaffChatClickListener(int p) {
        // The position is resolved against the static displayedUsers list only when clicked, so a
        // shorter list by then makes get throw.
        position = p;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.openChat(StringTable.decode(861), StaffFragment.displayedUsers.get(position).get(StringTable.decode(862)), StringTable.decode(863));
    }
}
