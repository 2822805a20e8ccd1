/*
 * On a long press, calls AppHelper.openResult with the owning fragment's resultIndex, the pressed
 * row's view id read at press time, and false. It returns false, reporting the long press as not
 * consumed.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsTab1RowLongClickListener implements View.OnLongClickListener {
    public final ResultsTab1Fragment owner;
    public final LinearLayout row;

    public ResultsTab1RowLongClickListener(ResultsTab1Fragment owner, LinearLayout linearLayout) {
        this.owner = owner;
        this.row = linearLayout;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        AppHelper.openResult(this.owner.resultIndex, this.row.getId(), false);
        return false;
    }
}
