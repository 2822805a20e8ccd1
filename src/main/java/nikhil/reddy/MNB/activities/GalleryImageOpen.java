/*
 * Full-screen pager over the image names in the static Gallery.imageNames. It opens at the index
 * passed in the intent and takes its title from another intent string. Each page inflates its own
 * layout and loads its image with Picasso. The URL is the gallery base URL, an album name read
 * from the intent, a separator and the image name.
 */
package nikhil.reddy.MNB.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;

import java.util.List;

import nikhil.reddy.MNB.R;

public class GalleryImageOpen extends BaseDrawerActivity {

    /**
     * Static, so the most recently created pager stays reachable from other classes.
     */
    public static ViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while reading extras or setting up the pager is only printed, and the steps
        // after it do not run.
        try {
            getIntent().getIntExtra(StringTable.decode(701), 0);
            pager = (ViewPager) findViewById(R.id.pager);
            ImagePagerAdapter adapter = new ImagePagerAdapter(this, Gallery.imageNames);
            pager.setAdapter(adapter);
            pager
                    .setCurrentItem(getIntent()
                            .getIntExtra(StringTable.decode(702), 0));
            setTitleAndDrawer(true, this,
                    new SpannableString(getIntent().getStringExtra(
                            StringTable.decode(703))));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public class ImagePagerAdapter extends PagerAdapter {

        public List<String> imageNames;
        public LayoutInflater inflater;

        public ImagePagerAdapter(Context context, List<String> imageNames) {
            this.imageNames = imageNames;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageNames.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
            ImageView imageView = (ImageView) imageLayout
                    .findViewById(R.id.image);
            // Names come straight from Gallery.imageNames. onCreate passed that same list to this
            // adapter, so positions line up with getCount as long as the static field is not
            // reassigned.
            Picasso.get().load(AppUtils.getGalleryImageUrl() + getIntent().getStringExtra(StringTable.decode(1385)) + StringTable.decode(1386) + Gallery.imageNames.get(position)).into(imageView, null);
            // Added at index 0; isViewFromObject then matches the page view against this returned
            // layout.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        /**
         * No pager state is kept across recreation: saveState returns null and restoreState
         * ignores its input.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the layout returned by instantiateItem, so removing it undoes the add.
            container.removeView((View) object);
        }
    }
}
