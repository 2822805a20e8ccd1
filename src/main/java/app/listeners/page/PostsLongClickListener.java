/*
 * On a long press of a post row, reads one field of that row's map from the adapter's
 * displayedPosts list. It posts that field alone to a fixed URL. A PostMessageCallback tied to the
 * same adapter handles the reply.
 */
package app.listeners.page;

import android.view.View;

import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import nikhil.reddy.MNB.activities.princi.Posts;

public final class PostsLongClickListener implements View.OnLongClickListener {
    public final Posts.PostAdapter holder;
    public final int position;

    public PostsLongClickListener(Posts.PostAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        Posts.PostAdapter postAdapter = this.holder;
        int position = this.position;
        Objects.requireNonNull(postAdapter);
        final HashMap postMap = new HashMap<>();
        postMap.put(StringTable.decode(1415), postAdapter.posts.displayedPosts.get(position).get(StringTable.decode(1416)));
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 302), postMap, new PostMessageCallback(postAdapter));
        // Returning false tells the view system that the long press was not consumed.
        return false;
    }
}
