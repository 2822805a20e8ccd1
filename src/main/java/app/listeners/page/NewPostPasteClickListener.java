/*
 * Replaces the new-post message text with the clipboard text plus a table suffix, then moves the
 * cursor to the end and focuses the field. Any existing message text is overwritten, not added to.
 */
package app.listeners.page;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostPasteClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostPasteClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        NewPost newPost = this.newPost;
        newPost.messageEdit.setText(AppUtils.getClipboardText() + StringTable.decode(1475));
        newPost.messageEdit.setSelection(newPost.messageEdit.getText().toString().length());
        newPost.messageEdit.requestFocus();
    }
}
