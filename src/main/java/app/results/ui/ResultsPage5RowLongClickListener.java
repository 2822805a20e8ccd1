/*
 * Opens the detailed result for one row of results page 5 when that row is long-pressed.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsPage5RowLongClickListener implements View.OnLongClickListener {
    public final ResultsPage5Fragment owner;
    public final LinearLayout layout;

    public ResultsPage5RowLongClickListener(ResultsPage5Fragment owner, LinearLayout linearLayout) {
        this.owner = (ResultsPage5Fragment) owner;
        this.layout = linearLayout;
    }

    @Override
    public final boolean onLongClick(View v) {
        final ResultsPage5Fragment owner = this.owner;
        LinearLayout lay = this.layout;
        int ir=lay.getId();
        // The row layout's view id serves as the row index. Returning false leaves the press
        // unconsumed.
        AppHelper.openResult(owner.index,ir,true);
        return false;
    }
}
