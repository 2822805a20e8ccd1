/*
 * Opens AlbumActivity for a tapped grid cell and passes the cell's position as an int extra. That
 * position indexes Gallery.albums, the same list the grid adapter is built over.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.text.StringTable;

import java.util.Objects;

import nikhil.reddy.MNB.activities.AlbumActivity;
import nikhil.reddy.MNB.activities.Gallery;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final Gallery gallery;

    public GalleryItemClickListener(Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Activity activity = this.gallery;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, AlbumActivity.class).putExtra(StringTable.decode(1673), position));
    }
}
