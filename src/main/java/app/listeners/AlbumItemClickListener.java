package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.AlbumActivity;
import nikhil.reddy.MNB.activities.GalleryImageOpen;

/**
 * Opens the tapped image of an album in the full-screen pager.
 */
public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    public final AlbumActivity albumActivity;

    public AlbumItemClickListener(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Looked up by the album index kept on the activity, not by the tapped row. One string
        // serves as both the title and the folder extras.
        String album = AppUtils.history.get(albumActivity.position);
        // GalleryImageOpen reads the album index, the image index, the title and the album folder.
        albumActivity.startActivity(new Intent(albumActivity, GalleryImageOpen.class)
                .putExtra(StringTable.decode(701), albumActivity.position)
                .putExtra(StringTable.decode(702), position)
                .putExtra(StringTable.decode(703), album)
                .putExtra(StringTable.decode(1385), album));
    }
}
