/*
 * Builds the playlist screen by parsing the reply's message string itself as JSON. The pollData
 * argument and both flags are not read. Each item adds two nested string fields to a new map in
 * the static YoutubePlaylist.videoList. After the last item the screen shows the list and then
 * checks whether the YouTube API service can be used.
 */
package app.listeners.page;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.princi.YoutubePlaylist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistDataCallback implements LoginCallback {
    public final YoutubePlaylist playlist;

    public PlaylistDataCallback(YoutubePlaylist playlist) {
        this.playlist = playlist;
    }

    @Override
    public final void onLoginResult(boolean success, boolean invokePoll, String invokePollString, JSONObject pollData)
    {
        YoutubePlaylist playlist = this.playlist;
        Objects.requireNonNull(playlist);
        try {
            JSONArray itemsArray = new JSONObject(invokePollString).getJSONArray(StringTable.decode(1511));
            // The list is cleared before parsing, so a JSONException partway through leaves it
            // holding only the items read so far, and then the screen is finished.
            YoutubePlaylist.videoList.clear();
            int i = 0;
            for (;;)
            {
                if (i >= itemsArray.length()) {
                    playlist.showPlaylist();
                    YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(playlist);
                    // A recoverable error shows the service's own dialog with request code 1.
                    // Success returns without any message. Any other result shows a long toast
                    // that names it.
                    if (result.isUserRecoverableError())
                    {
                        result.getErrorDialog(playlist, 1).show();
                        return;
                    }
                    if (result == YouTubeInitializationResult.SUCCESS) {
                        return;
                    }
                    Toast.makeText(playlist, String.format(playlist.getString(R.string.error_player), result.toString()), 1).show();
                    return;
                }
                HashMap<String,String> postMap = new HashMap<>();
                postMap.put(StringTable.decode(1512), itemsArray.getJSONObject(i).getJSONObject(StringTable.decode(1513)).getString(StringTable.decode(1514)));
                postMap.put(StringTable.decode(1515), itemsArray.getJSONObject(i).getJSONObject(StringTable.decode(1516)).getString(StringTable.decode(1517)));
                YoutubePlaylist.videoList.add(postMap);
                i++;
            }
        }
        catch (JSONException e)
        {
            // Any missing key or malformed item lands here: the trace is printed, a toast is
            // shown, and the activity is closed.
            e.printStackTrace();
            AppUtils.showToast(1, StringTable.decode(1518));
            playlist.finish();
        }
    }
}
