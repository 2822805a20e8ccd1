/*
 * A Runnable that, when run, hides the playlist screen's video box with View.INVISIBLE, which
 * keeps its layout space.
 */
package app.listeners.page;

import android.view.View;
import nikhil.reddy.MNB.activities.princi.YoutubePlaylist;

public final class PlaylistHideRunnable implements Runnable {
    public PlaylistHideRunnable(YoutubePlaylist activity) {
        this.playlist = activity;
    }

    public final YoutubePlaylist playlist;

    @Override
    public final void run() {
        this.playlist.videoBox.setVisibility(View.INVISIBLE);
    }
}
