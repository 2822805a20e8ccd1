package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

/**
 * Long-click listener for a result row. It opens the result corresponding to the row.
 */
public final class ResultsTab4RowLongClickListener implements View.OnLongClickListener {

	/**
	 * Keeps the page and row so the position and row index can be read at click time.
	 */
	public ResultsTab4RowLongClickListener(ResultsTab4Fragment page, LinearLayout row) {
		this.page = page;
		this.row = row;
	}

	public final ResultsTab4Fragment page;

	public final LinearLayout row;

	@Override
	public final boolean onLongClick(View view) {
		// ind is read from the fragment when the press happens rather than stored here; the
		// fragment initialises it to 4.
		ResultsTab4Fragment page = this.page;
		LinearLayout row = this.row;
		// The row's view id is its index in the result list.
		AppHelper.openResult(page.ind, row.getId(), false);
		// Returning false lets other long-click handling still run.
		return false;
	}
}
