package app.listeners.page;

import nikhil.reddy.MNB.activities.princi.Posts;

public final class PostsHideRunnable implements Runnable {
    public PostsHideRunnable(Posts posts) {
        this.posts = posts;
    }

    public final Posts posts;

    @Override
    public final void run() {
        // Hides the progress view but keeps its layout space.
        posts.progressView.setVisibility(4);
    }
}
