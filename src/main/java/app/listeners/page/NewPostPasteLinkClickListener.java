package app.listeners.page;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostClearClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostClearClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        // Despite the name, this fills the link field with clipboard text rather than clearing it.
        newPost.linkEdit.setText(AppUtils.getClipboardText() + StringTable.decode(1474));
    }
}
