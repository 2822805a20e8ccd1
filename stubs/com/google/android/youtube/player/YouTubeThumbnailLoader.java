// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

/** Loads video thumbnails into one YouTubeThumbnailView. */
public interface YouTubeThumbnailLoader {

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void setVideo(String videoId);

    void release();

    /** The app implements it and declares none of its calls. */
    interface OnThumbnailLoadedListener {
    }
}
