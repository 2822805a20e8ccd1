/*
 * Album grid screen. onCreate posts a request to a URL built by TextFormatter and hands the reply
 * to a callback built with this activity; the adapter field is not set here. The static albums and
 * imageNames lists are shared with AlbumActivity, which fills imageNames for one album, and with
 * GalleryImageOpen, which pages through it. Each album map is keyed by the name at the same index
 * in AppUtils.history.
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
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import app.format.TextFormatter;
import app.listeners.GalleryDataCallback;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nikhil.reddy.MNB.R;

public class Gallery extends BaseDrawerActivity {


    public GalleryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    public GridView gridView;
    /**
     * Image names of the album last opened in AlbumActivity. The field is static, so it outlives
     * any one activity instance.
     */
    public static List<String> imageNames = new ArrayList<String>();
    /**
     * Album maps in display order, indexed the same way as AppUtils.history.
     */
    public static ArrayList<HashMap<String, List<String>>> albums = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridView = (GridView) findViewById(R.id.galleryGridView);
        // Same width-in-dp rule as AlbumActivity: below 360 dp, columns become (width - 17) / 2
        // dp, so 340 dp gives 161.5 dp.
        float dpHeight = getResources().getDisplayMetrics().widthPixels / (getApplicationContext().getResources().getDisplayMetrics().densityDpi / 160.0F);
        if (dpHeight < 360.0F) {
            float size = (dpHeight - 17.0F) / 2.0F;
            gridView.setColumnWidth(Math.round(AppUtils.dpToPx(size)));
        }
        setTitleAndDrawer(true, this,
                new SpannableString(StringTable.decode(1671)));
        // The request carries an empty parameter map.
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 288), new HashMap<>(), new GalleryDataCallback(this));
    }

    public class GalleryViewHolder {
        public ImageView image;
        public TextView countView;
        public TextView titleView;
    }

    public class GalleryAdapter extends BaseAdapter {

        public java.util.ArrayList<HashMap<String, List<String>>> albums;
        public Activity activity;
        /**
         * Shared across getView calls and reset to null at the start of each one.
         */
        public GalleryViewHolder holder = null;

        public GalleryAdapter(Activity act, java.util.ArrayList<HashMap<String, List<String>>> albums) {
            activity = act;
            this.albums = albums;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final View v;
            holder = null;

            if (convertView == null) {

                holder = new GalleryViewHolder();
                LayoutInflater inflater = LayoutInflater.from(activity);
                v = inflater.inflate(R.layout.grid_layout, parent, false);

                holder.image = (ImageView) v.findViewById(R.id.galleryImage);
                holder.countView = (TextView) v.findViewById(R.id.gallery_count);
                holder.titleView = (TextView) v.findViewById(R.id.gallery_title);
                v.setTag(holder);

            } else {
                v = convertView;
                holder = (GalleryViewHolder) v.getTag();
            }
            // The thumbnail is the first image in the album's list, and the count text wraps the
            // list size in two string-table strings. A missing key or an empty list throws inside
            // the try; the error is printed and that cell's views stay as they were.
            HashMap<String, List<String>> hasAlbums = albums.get(position);
            try {
                Picasso.get().load(AppUtils.getGalleryImageUrl() + AppUtils.history.get(position) + StringTable.decode(1533) + hasAlbums.get(AppUtils.history.get(position)).get(0)).into(holder.image, null);
                holder.countView.setText(StringTable.decode(1534) + hasAlbums.get(AppUtils.history.get(position)).size()+StringTable.decode(1535));
                holder.titleView.setText(AppUtils.history.get(position));
            }catch (Exception e){
                e.printStackTrace();
            }
            return v;
        }

    }
}
