package nikhil.reddy.MNB.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.i.b.g_2;

import support.common.helpers.text.TextFormatter;

import c.e.a.q;
import c.e.a.r;
import c.e.a.u;
import c.e.a.y;

import com.google.android.material.navigation.NavigationView;

import app.listeners.ToppersDataCallback;
import app.text.StringTable;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.util.CircleImageView;

public class Toppers extends BaseDrawerActivity implements NavigationView.a_2 {
    public CircleImageView aggregateImage;
    public CircleImageView semesterImage;
    public String[] sectionKeys;
    public TextView aggregateText;
    public TextView semesterText;

    public ArrayList<HashMap<String, String>> results;
    public RecyclerView[] recyclerViews;

    public class RankAdapter extends RecyclerView.d_2 {
        public String keyPrefix;

        public RankAdapter(String str) {
            this.keyPrefix = str;
        }

        public class RankViewHolder extends RecyclerView.a0 {
            public CircleImageView photoView;
            public TextView nameView;

            public RankViewHolder(View itemView) {
                super(itemView);

                photoView = (CircleImageView) itemView.findViewById(R.id.rv_civ);
                nameView = (TextView) itemView.findViewById(R.id.rv_tv);
            }
        }

        @Override
        public RankViewHolder i(ViewGroup parent, int viewType) {
            View v = TextFormatter.inflate(parent, R.layout.rv_tpr, parent, false);
            return new RankViewHolder(v);
        }

        @Override
        public void h(RecyclerView.a0 holder, final int position) {

            loadImage(results.get(position).get(keyPrefix + StringTable.decode(1317) + position), ((RankViewHolder) holder).photoView);
            ((RankViewHolder) holder).nameView.setText(g_2.B(results.get(position).get(keyPrefix + StringTable.decode(1318) + position), 0));

        }

        @Override
        public int c() {
            return 9;
        }
    }

    public Toppers() {
        results = new ArrayList<>();
        sectionKeys = new String[]{StringTable.decode(1954), StringTable.decode(1955), StringTable.decode(1956), StringTable.decode(1957), StringTable.decode(1958), StringTable.decode(1959)};
    }

    public void loadImage(String file, final CircleImageView imageView) {
        if (file != null && file.isEmpty()) {
            return;
        }
        y requestBuilder = u.d().f(AppHelper.buildUrl(true, file, false));
        requestBuilder.b(q.NO_CACHE);
        requestBuilder.c(r.NO_CACHE);
        requestBuilder.c_4 = true;
        requestBuilder.a(imageView, new ToppersImageCallback(this, imageView));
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
        AppHelper.postRequest(true, TextFormatter.appendCode(new StringBuilder(), 280), new HashMap<>(), new ToppersDataCallback(this));
    }
}
