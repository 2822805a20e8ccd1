/*
 * Closes the comments search. It sets the search text to a table string, hides the keyboard and
 * the search row, and shows the icon again. It then points displayedItems back at allItems before
 * refreshing the adapter.
 */
package app.listeners.page;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Comments;

public final class ResetCommentsClickListener implements View.OnClickListener {
    public final Comments comments;

    public ResetCommentsClickListener(Comments comments) {
        this.comments = comments;
    }

    @Override
    public final void onClick(View view) {
        Comments comments = this.comments;
        comments.searchEdit.setText(StringTable.decode(1508));
        AppUtils.hideKeyboard();
        comments.parentLayout.setVisibility(View.INVISIBLE);
        comments.searchIcon.setVisibility(View.VISIBLE);
        comments.displayedItems = comments.allItems;
        // If no adapter has been assigned yet, the refresh is skipped.
        if (comments.adapter != null) {
            comments.adapter.notifyDataSetChanged();
        }
    }
}
