/*
 * On a long click, shows a custom dialog with three decoded strings and hands the adapter and
 * position to a ReportActionListener.
 */
package app.results.ui;

import android.view.View;

import app.results.ui.StudentListFragment.StudentAdapter;
import app.text.StringTable;
import app.util.AppHelper;

/**
 * Long-click handler that asks for confirmation before acting on the row at the given position.
 */
public final class ConfirmLongClickListener implements View.OnLongClickListener {

	public ConfirmLongClickListener(StudentAdapter holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	public final StudentAdapter holder;

	public final int position;

	@Override
	public final boolean onLongClick(View v) {
		StudentAdapter holder = this.holder;
		int position = this.position;
		AppHelper.showCustomDialog(StringTable.decode(1196), StringTable.decode(1197), StringTable.decode(1198), new ReportActionListener(holder, position));
		// Returning true marks the long click as consumed, so Android does not go on to deliver a
		// plain click.
		return true;
	}
}
