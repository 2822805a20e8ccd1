/*
 * On click, builds a message from a decoded prefix and one field of the visible user at the stored
 * position. It then shows a custom dialog whose listener is a ChoiceActionListener for that same
 * position.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.format.TextFormatter;
import app.util.AppHelper;

/**
 * Click handler that asks for confirmation before acting on the entry at the given position.
 */
public final class ConfirmActionClickListener implements View.OnClickListener {

	public ConfirmActionClickListener(int position) {
		this.position = position;
	}

	public final int position;

	@Override
	public final void onClick(View v) {
		int position = this.position;
		// The user is read from StudentListFragment.visibleUsers at click time, so position must
		// still be a valid index into that list then.
		String message = TextFormatter.appendAndDecode(new StringBuilder().append(StringTable.decode(1178)), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1179)),1180);
		AppHelper.showCustomDialog(StringTable.decode(1176), StringTable.decode(1177), message, new ChoiceActionListener(position));
	}
}
