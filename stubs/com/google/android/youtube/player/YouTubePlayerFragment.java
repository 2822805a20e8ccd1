// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A fragment whose view stands for the player: it shows the id of the cued video. */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView screen;
    private String cuedVideoId;

    /** The stand-in player is built in, so it always hands the listener a player. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Ignores the key and succeeds at once; the library initialises asynchronously and can
        // fail.
        listener.onInitializationSuccess(this, new Player(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setMinHeight((int) (180 * inflater.getContext().getResources().getDisplayMetrics().density));
        show();
        return screen;
    }

    private void show() {
        if (screen != null) {
            screen.setText(cuedVideoId == null ? "" : cuedVideoId);
        }
    }

    private final class Player implements YouTubePlayer {
        @Override
        public void cueVideo(String videoId) {
            cuedVideoId = videoId;
            show();
        }

        /** Nothing plays in the stand-in, so there is nothing to pause. */
        @Override
        public void pause() {}

        @Override
        public void release() {
            cuedVideoId = null;
            show();
        }

        /** The stand-in's view has no fullscreen button to show or hide. */
        @Override
        public void setShowFullscreenButton(boolean show) {}
    }
}
