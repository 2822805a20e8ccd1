/*
 * On a long press, passes the owning fragment's ind field, the id of this row layout, and false to
 * AppHelper.openResult. The false return leaves the event unconsumed.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsTab2RowLongClickListener implements View.OnLongClickListener {
    public final ResultsTab2Fragment owner;
    public final LinearLayout row;

    public ResultsTab2RowLongClickListener(ResultsTab2Fragment owner, LinearLayout linearLayout) {
        this.owner = owner;
        this.row = linearLayout;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AppHelper.openResult(this.owner.ind, this.row.getId(), false);
        return false;
    }
}
