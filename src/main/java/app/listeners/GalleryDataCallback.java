/*
 * Turns a gallery reply into the album list that the grid shows. Each key of a nested JSON object
 * becomes one album: the key is appended to AppUtils.history, and a single-entry map from that key
 * to its string list is appended to Gallery.albums. Both lists therefore share the same order and
 * index. The grid then gets a new adapter over Gallery.albums and a click listener that opens an
 * album by that index.
 */
package app.listeners;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import nikhil.reddy.MNB.activities.Gallery;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GalleryDataCallback implements LoginCallback {
    public final Gallery gallery;

    public GalleryDataCallback(Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onLoginResult(boolean success, boolean invokePoll, String message, JSONObject pollData) {
        Gallery gallery = this.gallery;
        Objects.requireNonNull(gallery);
        AppUtils.showAlert(success, message);
        // The alert is shown for every reply; the lists are rebuilt only when invokePoll is true.
        if (invokePoll) {
            JSONObject pollJsonObject = pollData.optJSONObject(StringTable.decode(1672));
            // Both static lists are cleared before filling, so a repeated reply replaces the
            // albums instead of adding to them. If the nested object is missing, the check below
            // throws NullPointerException.
            Gallery.albums.clear();
            Objects.requireNonNull(pollJsonObject);
            Iterator<String> keyIterator = pollJsonObject.keys();
            AppUtils.history.clear();
            while (keyIterator.hasNext())
            {
                String key = keyIterator.next();
                AppUtils.history.add(key);
                JSONArray jsonArray = pollJsonObject.optJSONArray(key);
                ArrayList<String> values = new ArrayList<>();
                int loopIndex = 0;
                for (;;)
                {
                    // If a key's value is not an array, optJSONArray returns null and this throws
                    // NullPointerException.
                    Objects.requireNonNull(jsonArray);
                    if (loopIndex >= jsonArray.length()) {
                        break;
                    }
                    values.add(jsonArray.optString(loopIndex));
                    loopIndex++;
                }
                HashMap hashMap = new HashMap<>();
                hashMap.put(key, values);
                Gallery.albums.add(hashMap);
            }
            gallery.adapter = gallery.new GalleryAdapter(gallery, Gallery.albums);
            gallery.gridView.setAdapter(gallery.adapter);
            gallery.gridView.setOnItemClickListener(new GalleryItemClickListener(gallery));
            gallery.gridView.invalidate();
            if (gallery.adapter != null) {
                gallery.adapter.notifyDataSetChanged();
            }
        }
    }
}
