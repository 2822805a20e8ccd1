/*
 * Fills the toppers screen from one reply. It rebuilds toppers.results as nine maps, one per rank
 * index, each holding two strings for each of six sections. It saves four reply fields to
 * preferences and reads them back to set the aggregate and semester headers. Last, it gives each
 * of six recycler views a horizontal layout and a RankAdapter for its section key.
 */
package app.listeners;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.PrefKeys;

import java.util.HashMap;
import java.util.Objects;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.Toppers;

import org.json.JSONObject;

public final class ToppersDataCallback implements LoginCallback {
    public final Toppers toppers;

    public ToppersDataCallback(Toppers toppers) {
        this.toppers = toppers;
    }

    @Override
    public final void onLoginResult(boolean success, boolean invokePingdom, String message, JSONObject pingdomData) {
        Toppers toppers = this.toppers;
        Objects.requireNonNull(toppers);
        // The alert is shown for every reply; the screen is rebuilt only when invokePingdom is
        // true.
        AppUtils.showAlert(success, message);
        if (invokePingdom) {
            toppers.results.clear();
            // Worked keys: for i = 2 and section key s, the map gets s + decode(1961) + "2" and s
            // + decode(1963) + "2". Their values come from the section object's fields
            // decode(1962) + "2" and decode(1964) + "2". Nine ranks times six sections times two
            // gives 108 entries across the nine maps. If a section object is missing,
            // optJSONObject returns null and the optString call throws NullPointerException.
            for (int i = 0; i < 9; i++) {
                HashMap pingData = new HashMap<>();
                for (int j = 0; j < 6; j++) {
                    pingData.put(toppers.sectionKeys[j] + StringTable.decode(1961) + i, pingdomData.optJSONObject(toppers.sectionKeys[j]).optString(StringTable.decode(1962) + i));
                    pingData.put(toppers.sectionKeys[j] + StringTable.decode(1963) + i, pingdomData.optJSONObject(toppers.sectionKeys[j]).optString(StringTable.decode(1964) + i));
                }
                toppers.results.add(pingData);
            }
            // The four fields are written to preferences first and read back below, so the headers
            // show what was just stored.
            AppUtils.setPrefString(PrefKeys.keyU, pingdomData.optString(StringTable.decode(1965)));
            AppUtils.setPrefString(PrefKeys.keyV, pingdomData.optString(StringTable.decode(1966)));
            AppUtils.setPrefString(PrefKeys.keyW, pingdomData.optString(StringTable.decode(1967)));
            AppUtils.setPrefString(PrefKeys.keyX, pingdomData.optString(StringTable.decode(1968)));
            // When the stored image value equals a fixed table string, a bundled mipmap image is
            // shown and the text gets a table prefix. Any other value is passed to
            // Toppers.loadImage.
            if (AppUtils.getPrefString(PrefKeys.keyW).equals(StringTable.decode(1969))) {
                toppers.aggregateText.setText(HtmlCompat.fromHtml(StringTable.decode(1970) + AppUtils.getPrefString(PrefKeys.keyU), HtmlCompat.FROM_HTML_MODE_LEGACY));
                RequestCreator request = Picasso.get().load(R.mipmap.prasanthi);
                request.noFade();
                request.into(toppers.aggregateImage, null);
            } else {
                toppers.aggregateText.setText(HtmlCompat.fromHtml(AppUtils.getPrefString(PrefKeys.keyU), HtmlCompat.FROM_HTML_MODE_LEGACY));
                toppers.loadImage(AppUtils.getPrefString(PrefKeys.keyW), toppers.aggregateImage);
            }
            if (AppUtils.getPrefString(PrefKeys.keyX).equals(StringTable.decode(1971))) {
                toppers.semesterText.setText(HtmlCompat.fromHtml(StringTable.decode(1972) + AppUtils.getPrefString(PrefKeys.keyV), HtmlCompat.FROM_HTML_MODE_LEGACY));
                RequestCreator request = Picasso.get().load(R.mipmap.neha_kumari);
                request.noFade();
                request.into(toppers.semesterImage, null);
            } else {
                toppers.semesterText.setText(HtmlCompat.fromHtml(AppUtils.getPrefString(PrefKeys.keyV), HtmlCompat.FROM_HTML_MODE_LEGACY));
                toppers.loadImage(AppUtils.getPrefString(PrefKeys.keyX), toppers.semesterImage);
            }
            // Both loops assume that sectionKeys holds at least six keys and recyclerViews at
            // least six views.
            for (int k = 0; k < 6; k++) {
                toppers.recyclerViews[k].setHasFixedSize(true);
                toppers.recyclerViews[k].setItemViewCacheSize(20);
                toppers.recyclerViews[k].setDrawingCacheEnabled(true);
                // 1048576 is View.DRAWING_CACHE_QUALITY_HIGH.
                toppers.recyclerViews[k].setDrawingCacheQuality(1048576);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(toppers);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                toppers.recyclerViews[k].setLayoutManager(linearLayoutManager);
                RecyclerView.Adapter toppersAdapter = toppers.new RankAdapter(toppers.sectionKeys[k]);
                toppers.recyclerViews[k].setAdapter(toppersAdapter);
                toppersAdapter.notifyDataSetChanged();
            }
        }
    }
}
