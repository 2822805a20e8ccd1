package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

/**
 * Long-click opens the result for the page's index and the clicked row, from the first set.
 */
public final class ResultsPage7RowLongClickListener implements View.OnLongClickListener {
    public final ResultsPage7Fragment fragment;
    public final LinearLayout layout;

    @Override
    public boolean onLongClick(View v) {
        // Both values are read at click time: the fragment's current index and the row index
        // stored as the layout id.
        AppHelper.openResult(fragment.index, layout.getId(), true);
        // Returns false so the long click is not marked as consumed.
        return false;
    }

    public ResultsPage7RowLongClickListener(final ResultsPage7Fragment fragment, final LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
}
