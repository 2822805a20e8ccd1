/*
 * Long-click handler for a results row: it calls AppHelper.openResult with the fragment's
 * tabNumber, the row layout's id and false.
 */
package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

public final class ResultsTab8RowLongClickListener implements View.OnLongClickListener {
    public final ResultsTab8Fragment fragment;
    public final LinearLayout layout;

    @Override
    public boolean onLongClick(View v) {
        final ResultsTab8Fragment fragment = this.fragment;
        final LinearLayout layout = this.layout;
        AppHelper.openResult(fragment.tabNumber, layout.getId(), false);
        // Returning false leaves the long click unconsumed, so Android may still pass it on to
        // other handlers.
        return false;
    }

    public ResultsTab8RowLongClickListener(final ResultsTab8Fragment fragment, final LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
}
