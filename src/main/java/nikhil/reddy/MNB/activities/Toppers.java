/*
 * Shows six lists of ranked entries, each entry a photo and an HTML name, plus two separate image
 * and text pairs. onCreate finds every view and then posts a request whose reply goes to
 * ToppersDataCallback. RankAdapter reads each row from results using a section prefix and the row
 * position. loadImage fetches photos with caching off and relies on ToppersImageCallback to fall
 * back to a placeholder.
 */
package nikhil.reddy.MNB.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.text.HtmlCompat;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.material.navigation.NavigationView;

import app.format.TextFormatter;
import app.listeners.ToppersDataCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class Toppers extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public CircleImageView aggregateImage;
    public CircleImageView semesterImage;
    /**
     * Six key strings fixed at construction, the same count as recyclerViews.
     */
    public String[] sectionKeys;
    public TextView aggregateText;
    public TextView semesterText;

    /**
     * onBindViewHolder calls results.get(position) for rows 0 to 8, so an attached adapter needs
     * at least nine maps here.
     */
    public ArrayList<HashMap<String, String>> results;
    /**
     * One list per section; indexes 0 to 5 match rv1 to rv6.
     */
    public RecyclerView[] recyclerViews;

    /**
     * Adapter for one list; keyPrefix selects which section's keys are read from each row's map.
     */
    public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String keyPrefix;

        public RankAdapter(String str) {
            this.keyPrefix = str;
        }

        public class RankViewHolder extends RecyclerView.ViewHolder {
            public CircleImageView photoView;
            public TextView nameView;

            public RankViewHolder(View itemView) {
                super(itemView);

                photoView = (CircleImageView) itemView.findViewById(R.id.rv_civ);
                nameView = (TextView) itemView.findViewById(R.id.rv_tv);
            }
        }

        @Override
        public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = TextFormatter.inflate(parent, R.layout.rv_tpr, parent, false);
            return new RankViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The position is used twice. For row 3, the photo comes from results.get(3) under
            // keyPrefix plus one fixed part plus "3", and the name comes from the same map under
            // keyPrefix plus another fixed part plus "3". A missing photo key gives null, which
            // loadImage skips.
            loadImage(results.get(position).get(keyPrefix + StringTable.decode(1317) + position), ((RankViewHolder) holder).photoView);
            ((RankViewHolder) holder).nameView.setText(HtmlCompat.fromHtml(results.get(position).get(keyPrefix + StringTable.decode(1318) + position), HtmlCompat.FROM_HTML_MODE_LEGACY));

        }

        @Override
        public int getItemCount() {
            // Every list shows exactly nine rows, however many maps results holds.
            return 9;
        }
    }

    public Toppers() {
        results = new ArrayList<>();
        sectionKeys = new String[]{StringTable.decode(1954), StringTable.decode(1955), StringTable.decode(1956), StringTable.decode(1957), StringTable.decode(1958), StringTable.decode(1959)};
    }

    /**
     * A null or empty file name leaves the view unchanged. Otherwise the URL is built from the
     * name, the memory cache and the disk cache are skipped so each bind fetches again, and noFade
     * shows the picture without a fade-in.
     */
    public void loadImage(String file, final CircleImageView imageView) {
        if (file == null || file.isEmpty()) {
            return;
        }
        RequestCreator requestBuilder = Picasso.get().load(AppHelper.getProfilePicUrl(true, file, false));
        requestBuilder.memoryPolicy(MemoryPolicy.NO_CACHE);
        requestBuilder.networkPolicy(NetworkPolicy.NO_CACHE);
        requestBuilder.noFade();
        requestBuilder.into(imageView, new ToppersImageCallback(this, imageView));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toppers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleAndDrawer(true, this, new SpannableString(StringTable.decode(1960)));

        aggregateImage = (CircleImageView) findViewById(R.id.civAggregate);
        semesterImage = (CircleImageView) findViewById(R.id.civSemester);

        recyclerViews = new RecyclerView[6];
        recyclerViews[0] = (RecyclerView) findViewById(R.id.rv1);
        recyclerViews[1] = (RecyclerView) findViewById(R.id.rv2);
        recyclerViews[2] = (RecyclerView) findViewById(R.id.rv3);
        recyclerViews[3] = (RecyclerView) findViewById(R.id.rv4);
        recyclerViews[4] = (RecyclerView) findViewById(R.id.rv5);
        recyclerViews[5] = (RecyclerView) findViewById(R.id.rv6);

        aggregateText = (TextView) findViewById(R.id.tvAggregate);
        semesterText = (TextView) findViewById(R.id.tvSemester);
        // Posts with an empty parameter map. This is the last step, after every view field has
        // been assigned. The reply goes to ToppersDataCallback, which receives this activity.
        AppHelper.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 280), new HashMap<>(), new ToppersDataCallback(this));
    }
}
