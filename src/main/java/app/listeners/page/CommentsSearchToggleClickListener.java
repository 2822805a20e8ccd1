/*
 * Opens the comments search row when the search icon is tapped. ResetCommentsClickListener undoes
 * the same visibility changes.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Comments;

public final class CommentsSearchToggleClickListener implements View.OnClickListener {
    public final Comments comments;

    public CommentsSearchToggleClickListener(Comments comments) {
        this.comments = comments;
    }

    @Override
    public final void onClick(View view) {
        Comments comments = this.comments;
        // Swaps the search icon for the search row and opens the keyboard.
        comments.searchIcon.setVisibility(View.INVISIBLE);
        comments.parentLayout.setVisibility(View.VISIBLE);
        // Focus goes to the search field before the keyboard call, so typed text lands there.
        comments.searchEdit.requestFocus();
        AppUtils.toggleKeyboard();
    }
}
