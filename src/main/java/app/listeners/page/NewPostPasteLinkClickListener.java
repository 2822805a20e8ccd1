/*
 * Overwrites the new-post link field with the clipboard text followed by a table suffix. Focus and
 * cursor are left as they were.
 */
package app.listeners.page;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostPasteLinkClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostPasteLinkClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        newPost.linkEdit.setText(AppUtils.getClipboardText() + StringTable.decode(1474));
    }
}
