/*
 * Moves focus to the new-post message field and then calls AppUtils.toggleKeyboard, so the
 * keyboard change happens with the message field focused.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostFocusClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostFocusClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        newPost.messageEdit.requestFocus();
        AppUtils.toggleKeyboard();
    }
}
