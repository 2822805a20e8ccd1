/*
 * Long-click handler for a results row: it calls AppHelper.openResult with the fragment's R1
 * value, the row layout's id and true.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsPage1RowLongClickListener implements View.OnLongClickListener {
    public final ResultsPage1Fragment fragment;
    public final LinearLayout layout;

    @Override
    public boolean onLongClick(View v) {
        final ResultsPage1Fragment fragment = this.fragment;
        final LinearLayout layout = this.layout;
        AppHelper.openResult(fragment.R1, layout.getId(), true);
        // Returning false leaves the long click unconsumed, so Android may still pass it on to
        // other handlers.
        return false;
    }

    public ResultsPage1RowLongClickListener(final ResultsPage1Fragment fragment, final LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
}
