/*
 * Shows one album's images as a grid. The album index arrives as an intent extra, and the name at
 * that index in AppUtils.history is the key into the matching map in Gallery.albums. The resulting
 * list goes into the static Gallery.imageNames, which GalleryImageOpen also pages through. Each
 * cell loads its image with Picasso from the gallery base URL plus the album name, a separator and
 * the image name.
 */
package nikhil.reddy.MNB.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import com.google.android.material.navigation.NavigationView;

import app.listeners.AlbumItemClickListener;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;

import java.util.List;

import nikhil.reddy.MNB.R;

public class AlbumActivity extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }
    public GridView gridView;
    /**
     * Index of this album in both Gallery.albums and AppUtils.history; it is 0 when the intent has
     * no extra.
     */
    public int position = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getIntent().getIntExtra(StringTable.decode(1674), 0);
        gridView = (GridView) findViewById(R.id.galleryGridView);
        // Despite its name this is the screen width in dp: pixels divided by density over the 160
        // dpi baseline. For example, 640 px at 320 dpi gives 320 dp, which is under 360, so each
        // column becomes (320 - 17) / 2 = 151.5 dp.
        float dpHeight = getResources().getDisplayMetrics().widthPixels / (getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.0F);
        if (dpHeight < 360.0F) {
            float size = (dpHeight - 17.0F) / 2.0F;
            gridView.setColumnWidth(Math.round(AppUtils.dpToPx(size)));
        }
        // A failure here, such as an index past the end of either list, is only printed. The steps
        // after it do not run, so the adapter or title may stay unset.
        try {
            Gallery.imageNames = Gallery.albums.get(position).get(AppUtils.history.get(position));
            AlbumAdapter albumAdapter = new AlbumAdapter(this, Gallery.imageNames);
            gridView.setAdapter(albumAdapter);
            gridView.setOnItemClickListener(new AlbumItemClickListener(this));
            setTitleAndDrawer(true, this,
                    new SpannableString(AppUtils.history.get(position)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public class AlbumViewHolder {
        public ImageView image;
    }

    /**
     * Adapter over the image names of one album; getItem and getItemId both return the position
     * itself.
     */
    public class AlbumAdapter extends BaseAdapter {
        public Activity activity;
        public AlbumViewHolder holder;
        public List<String> items;

        public AlbumAdapter(Activity act, List<String> items) {
            activity = act;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row and the holder from its tag when one is given; otherwise it
         * inflates a new row and tags it. Load errors are caught per cell, so one bad entry does
         * not stop the others from being drawn.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View v;
            holder = null;

            if (convertView == null) {

                holder = new AlbumViewHolder();
                LayoutInflater inflater = LayoutInflater.from(activity);
                v = inflater.inflate(R.layout.single_album_row, parent, false);

                holder.image = (ImageView) v.findViewById(R.id.galleryImage);
                v.setTag(holder);

            } else {
                v = convertView;
                holder = (AlbumViewHolder) v.getTag();
            }
            try {
                Picasso.get().load(AppUtils.getGalleryImageUrl() + AppUtils.history.get(AlbumActivity.this.position) + StringTable.decode(706) + items.get(position)).into(holder.image, null);
            }catch (Exception e){
                e.printStackTrace();
            }
            return v;
        }

    }
}
