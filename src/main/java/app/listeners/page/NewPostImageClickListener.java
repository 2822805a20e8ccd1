/*
 * Selects one link type on the new-post screen. The listener is built with a button index, copies
 * that entry of typeNames into linkType, and marks only the button at that index as selected.
 */
package app.listeners.page;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostImageClickListener implements View.OnClickListener {
    public final NewPost newPost;
    public final int position;

    public NewPostImageClickListener(NewPost newPost, int position) {
        this.newPost = newPost;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewPost newPost = this.newPost;
        newPost.linkType = newPost.typeNames[position];
        int index = 0;
        // With three buttons and position 1, the buttons end up selected false, true, false.
        while (index < newPost.typeButtons.length) {
            newPost.typeButtons[index].setSelected(position == index);
            index++;
        }
    }
}
