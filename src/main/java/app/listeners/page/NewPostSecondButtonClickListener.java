/*
 * Forwards a tap on the new-post screen to NewPost.branchSpinner.performClick(), which opens the
 * branch spinner's selection list.
 */
package app.listeners.page;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostSecondButtonClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostSecondButtonClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        newPost.branchSpinner.performClick();
    }
}
