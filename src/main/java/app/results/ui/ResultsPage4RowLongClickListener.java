/*
 * Opens the detailed result for one row of results page 4 when that row is long-pressed.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsPage4RowLongClickListener implements View.OnLongClickListener {
    public final ResultsPage4Fragment owner;
    public final LinearLayout layout;

    public ResultsPage4RowLongClickListener(ResultsPage4Fragment owner, LinearLayout linearLayout) {
        this.owner = (ResultsPage4Fragment) owner;
        this.layout = linearLayout;
    }

    @Override
    public final boolean onLongClick(View v) {
        final ResultsPage4Fragment owner = this.owner;
        LinearLayout lay = this.layout;
        int ir=lay.getId();
        // The row layout's view id serves as the row index. Returning false leaves the press
        // unconsumed.
        AppHelper.openResult(owner.pos,ir,true);
        return false;
    }
}
