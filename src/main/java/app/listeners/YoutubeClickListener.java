package app.listeners;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.YoutubePlaylist;

/**
 * Opens the YouTube playlist screen from the About us button.
 */
public final class YoutubeClickListener implements View.OnClickListener {
    /**
     * Stateless, so the one shared instance can be set on any number of buttons.
     */
    public static final YoutubeClickListener INSTANCE = new YoutubeClickListener();

    @Override
    public final void onClick(View view) {
        AppUtils.startActivityWithExtras(YoutubePlaylist.class);
    }
}
