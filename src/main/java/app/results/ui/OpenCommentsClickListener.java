package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;
import nikhil.reddy.MNB.activities.princi.Comments;

/**
 * Click handler that opens Comments for the entry at the given position.
 */
public final class OpenCommentsClickListener implements View.OnClickListener {

	/**
	 * Stores the list position so the entry is read at click time.
	 */
	public OpenCommentsClickListener(int position) {
		this.position = position;
	}

	public final int position;

	@Override
	public final void onClick(View view) {
		// Reads from resultLists[1] at click time; the position must still be in range or get
		// throws.
		AppHelper.startActivityWithExtras(Comments.class, StringTable.decode(1060), AppHelper.resultLists[1].get(position).get(StringTable.decode(1061)));
	}
}
