// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

/** A player handed to the listener once a Provider has initialised. */
public interface YouTubePlayer {

    /**
     * The library's interface declares many more methods.
     */
    void cueVideo(String videoId);

    void pause();

    void release();

    void setShowFullscreenButton(boolean show);

    /** Something that can create a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether a Provider could create its player. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
