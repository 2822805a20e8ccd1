// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

/** Loads video thumbnails into one YouTubeThumbnailView. */
public interface YouTubeThumbnailLoader {

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void setVideo(String videoId);

    void release();

    /** Why a thumbnail could not be loaded. */
    enum ErrorReason { NETWORK_ERROR, UNKNOWN }

    /** Told when a thumbnail has been shown or has failed. */
    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
