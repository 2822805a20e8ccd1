/*
 * Lets a button on the new-post screen open the year spinner's drop-down by forwarding the tap to
 * NewPost.yearSpinner.performClick().
 */
package app.listeners.page;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostFirstButtonClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostFirstButtonClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        newPost.yearSpinner.performClick();
    }
}
