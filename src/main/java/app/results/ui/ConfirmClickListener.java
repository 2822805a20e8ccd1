/*
 * Asks for confirmation before acting on one visible student by showing a custom dialog whose
 * message embeds that student's field. The dialog's confirming handler is a ShareActionListener
 * for the same position.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;
import app.format.TextFormatter;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int position;

    public ConfirmClickListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is looked up in visibleUsers at click time, so if the list was replaced
        // after binding, the dialog names whichever user is now at that index.
        AppHelper.showCustomDialog(StringTable.decode(1186), StringTable.decode(1187), TextFormatter.appendAndDecode(new StringBuilder().append(StringTable.decode(1188)), StudentListFragment.visibleUsers.get(this.position).get(StringTable.decode(1189)), 1190), new ShareActionListener(this.position));
    }
}
