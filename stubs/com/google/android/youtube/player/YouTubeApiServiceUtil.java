// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

import android.content.Context;

/** Checks whether the player service can be used. */
public final class YouTubeApiServiceUtil {

    private YouTubeApiServiceUtil() {}

    /** The stand-in player is built in, so it is always available. */
    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        // Skips the library's installed-app check.
        return YouTubeInitializationResult.SUCCESS;
    }
}
