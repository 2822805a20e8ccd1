package app.results.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppHelper;

/**
 * Long-click opens the result for the page's index and the clicked row, from the first set.
 */
public final class ResultRowLongClickListener2 implements View.OnLongClickListener {
    public final ResultsFragment2 fragment;
    public final LinearLayout layout;

    @Override
    public boolean onLongClick(View v) {
        AppHelper.openResult(fragment.pgNo, layout.getId(), true);
        // Returns false so the long click is not marked as consumed.
        return false;
    }

    public ResultRowLongClickListener2(final ResultsFragment2 fragment, final LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
}
