package app.listeners.page;

import android.view.View;
import nikhil.reddy.MNB.activities.princi.Posts;

public final class PostsHideRunnable implements Runnable {
    public PostsHideRunnable(Posts posts) {
        this.posts = posts;
    }

    public final Posts posts;

    @Override
    public final void run() {
        // Hides the slid-down video box but keeps its layout space.
        posts.videoBox.setVisibility(View.INVISIBLE);
    }
}
