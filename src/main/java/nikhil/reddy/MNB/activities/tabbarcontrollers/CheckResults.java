package nikhil.reddy.MNB.activities.tabbarcontrollers;

import android.os.Bundle;
import android.text.SpannableString;
import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.format.TextFormatter;
import app.tabbar.callbacks.CheckResultsCallback;
import app.tabbar.callbacks.CloseClickListener;
import app.tabbar.callbacks.CopyResultsClickListener;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

/**
 * Shows the results of the roll number picked on the CheckResult screen, one tab per section,
 * from the second set of Results arrays.
 */
public class CheckResults extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static so the callbacks can reach the tabs. A newer CheckResults replaces it.
     */
    public static TabLayout tabLayout;
    public static String summary;
    public String resultsText;
    public LinearLayout resultsLayout;

    @Override
    public int getLayoutId() {
        return R.layout.tbc_check_results;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout and the drawer field, so the findViewById calls below
        // must come after it.
        super.onCreate(savedInstanceState);
        // Results creates only the first row lists; parseRows(..., false) needs these.
        for (int i = 0; i < Results.secondRows.length; i++) {
            // Fresh lists on each open, so rows of a roll seen earlier are not kept. They also
            // exist before the request below can answer.
            Results.secondRows[i] = new ArrayList<>();
        }
        tabLayout = findViewById(R.id.tab_layout);
        resultsLayout = findViewById(R.id.ll2);
        findViewById(R.id.ll2b1).setOnClickListener(new CopyResultsClickListener(this));
        findViewById(R.id.ll2b2).setOnClickListener(new CloseClickListener(this));

        // The title and the request key are hidden strings at indexes that the sibling callbacks
        // leave unused (1951-1952), as is the request path (305); the roll is read under the key
        // that CheckResultsCallback reads it by.
        setTitleAndDrawer(true, this, new SpannableString(StringTable.decode(1951)));
        HashMap<String, String> params = new HashMap<>();
        params.put(StringTable.decode(1952), getIntent().getStringExtra(StringTable.decode(1939)));
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 305), params,
                new CheckResultsCallback(this));
    }
}
