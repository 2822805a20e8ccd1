// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view that shows a plain placeholder for a video's thumbnail. */
public class YouTubeThumbnailView extends ImageView {

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the listener a loader bound to this view. */
    public void initialize(String developerKey, OnInitializedListener listener) {
        // Succeeds at once; the library loads asynchronously and can fail.
        listener.onInitializationSuccess(this, new Loader(this));
    }

    /** Told whether the view could get its loader. */
    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    private static final class Loader implements YouTubeThumbnailLoader {
        private YouTubeThumbnailView view;

        Loader(YouTubeThumbnailView view) {
            this.view = view;
        }

        /** The listener declares nothing to call, so it is not kept. */
        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        }

        /** Keeps the id and shows the placeholder; a released loader does nothing. */
        @Override
        public void setVideo(String videoId) {
            if (view == null) return;
            view.setContentDescription(videoId);
            // The library fetches the real thumbnail.
            view.setImageDrawable(new ColorDrawable(Color.GRAY));
        }

        @Override
        public void release() {
            view = null;
        }
    }
}
