/*
 * Displays result tables for two result sets, called first and second, each split into up to eight
 * sections. Public static arrays hold per-section titles, labels and row lists, and other classes
 * can fill them. parseRows turns a section's JSON array into string maps. addHeaderCell and
 * addResultCell build table cells whose widths come from columnWeights times the stored screen
 * width. onCreate allocates the first set's row lists, wires the two buttons and requests the
 * user's own results, handing the reply to ResultsLoadCallback.
 */
package nikhil.reddy.MNB.activities.tabbarcontrollers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.tabbar.callbacks.OpenCheckResultClickListener;
import app.tabbar.callbacks.ResultsActionClickListener;
import app.tabbar.callbacks.ResultsLoadCallback;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class Results extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public LinearLayout resultsLayout;
    public static TabLayout tabLayout;
    public String title = StringTable.decode(1716);
    /**
     * The first button opens ResultsActionClickListener for this activity; the second uses the
     * shared OpenCheckResultClickListener instance.
     */
    public Button firstButton, secondButton;
    /**
     * Arrays sized 8 hold one entry per section; methods take 1-based section numbers and read
     * index section - 1.
     */
    public static String[]
            firstTitles = new String[8],
            firstSubtitles = new String[8],
            firstLabels = new String[8],
            firstColumns = new String[9],
            firstNotes = new String[8],
            firstScores = new String[8],
            firstRanks = new String[8],
            firstDetails = new String[8];
    public static String
            headerTitle = StringTable.decode(1806),
            headerSubtitle = StringTable.decode(1807);
    public static String[]
            secondTitles = new String[8],
            secondSubtitles = new String[8],
            secondLabels = new String[8],
            secondColumns = new String[9],
            secondCodes = new String[8],
            secondNotes = new String[8],
            secondScores = new String[8],
            secondRanks = new String[8];
    /**
     * Arrays of lists, one list of row maps per section; each list must be allocated before
     * parseRows or addResultCell touches it.
     */
    public static ArrayList<HashMap<String, String>>[]
            firstRows = new ArrayList[8],
            secondRows = new ArrayList[8];
    /**
     * Nine header strings, matching the nine-entry column arrays.
     */
    public static String[] columnHeaders = new String[]{StringTable.decode(1808), StringTable.decode(1809),
            StringTable.decode(1810), StringTable.decode(1811), StringTable.decode(1812), StringTable.decode(1813),
            StringTable.decode(1814), StringTable.decode(1815), StringTable.decode(1816)};
    /**
     * The five weights sum to 1.0. With a stored screen width of 1080, column 0 is 507 px wide,
     * column 1 is 54 px, and columns 2–4 are 172 px each.
     */
    public static Float[] columnWeights = new Float[]{0.47f, 0.05f, 0.16f, 0.16f, 0.16f};

    @Override
    public int getLayoutId() {
        return R.layout.tbc_results;
    }

    /**
     * Adds one body cell for column i (0–4) of row r in a section. If the section has no rows, it
     * adds a transparent empty cell instead, so the row keeps its column count.
     */
    public static void addResultCell(
            final Context c, final boolean first, final int i, final LinearLayout table,
            final String color, final int section, final LinearLayout.LayoutParams params, final int r) {
        // The lookup keys for columns 0 and 1 are fixed; the keys for columns 2–4 depend on
        // whether the section's title matches a particular title. An empty key leaves the default
        // label.
        final String[] detailsKey = new String[5];
        detailsKey[0] = StringTable.decode(1740);
        detailsKey[1] = StringTable.decode(1741);
        String[] titles = first ? firstTitles : secondTitles;
        detailsKey[2] = StringTable.decode(titles[section - 1].equals(StringTable.decode(1742)) ?
                1743 : 1744);
        titles = first ? firstTitles : secondTitles;
        detailsKey[3] = StringTable.decode(titles[section - 1].equals(StringTable.decode(1745)) ?
                1746 : 1747);
        titles = first ? firstTitles : secondTitles;
        detailsKey[4] = StringTable.decode(titles[section - 1].equals(StringTable.decode(1748)) ?
                1749 : 1750);
        final TextView bodyCell = new TextView(c);
        bodyCell.setLayoutParams(params);
        if ((first ? firstRows : secondRows)[section - 1].size() > 0) {
            if (i == 0) {
                // The first column is left-aligned with 20 px of padding; the other columns are
                // centred.
                bodyCell.setPadding(20, 0, 0, 0);
                bodyCell.setGravity(Gravity.LEFT);
            } else {
                bodyCell.setGravity(Gravity.CENTER);
            }
            final float width = AppUtils.getPrefInt(PrefKeys.screenWidth);
            bodyCell.setWidth((int) ((columnWeights)[i] * width));
            String label = StringTable.decode(1751);
            if (!(detailsKey[i]).isEmpty()) {
                label = (first ? firstRows : secondRows)[section - 1]
                        .get(r).get(detailsKey[i]);
            }
            // Columns 2–4 use size 14, and columns 0–1 use size 12, dropping to 10 when the label
            // is over 22 characters.
            float size = 12;
            if (i > 1) {
                size = 14;
            } else {
                if (label.length() > 22) {
                    size = 10;
                }
            }
            bodyCell.setTextSize(size);
            bodyCell.setTextColor(Color.parseColor(color));
            // Rewrites part of the label and adds a fixed suffix before showing it.
            bodyCell.setText(label.replace(StringTable.decode(1752),
                    StringTable.decode(1753)) + StringTable.decode(1754));
        } else {
            bodyCell.setBackgroundColor(Color.TRANSPARENT);
        }
        table.addView(bodyCell);
    }

    /**
     * Adds header cell i to the row. value, compared case-insensitively, decides which header
     * texts columns 2–4 get. An empty header still adds a sized blank cell, so the columns stay
     * aligned.
     */
    public static void addHeaderCell(final Context c, final String value, final TableRow table, final int i) {
        boolean isMarksheet = value.equalsIgnoreCase(StringTable.decode(1755));
        final String[] headers = new String[5];
        headers[0] = StringTable.decode(1756);
        headers[1] = StringTable.decode(1757);
        headers[2] = StringTable.decode(isMarksheet ? 1758 : 1759);
        headers[3] = StringTable.decode(isMarksheet ? 1760 : 1761);
        headers[4] = StringTable.decode(isMarksheet ? 1762 : 1763);
        TextView header = new TextView(c);
        header.setGravity(Gravity.CENTER_HORIZONTAL);
        float width = AppUtils.getPrefInt(PrefKeys.screenWidth);

        header.setWidth((int) ((columnWeights)[i] * width));
        if (!headers[i].isEmpty()) {
            header.setTextSize(15);
            header.setTypeface(null, Typeface.BOLD);
            header.setTextColor(Color.parseColor(StringTable.decode(1764)));
            header.setText(headers[i]);
        }
        table.addView(header);
    }

    /**
     * Rebuilds the row list for section index (1-based) of the chosen set from its JSON array.
     * When the key is absent, the previous rows are left as they are.
     */
    public static void parseRows(final JSONObject json, final int index, final boolean first) {
        if (json.has(index + StringTable.decode(1717))) {
            final JSONArray rows = json.optJSONArray(index + StringTable.decode(1718));
            (first ? firstRows : secondRows)[index - 1].clear();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                final HashMap<String, String> record = new HashMap<>();
                // optString returns an empty string for a missing key, so every record gets all of
                // its keys.
                record.put(StringTable.decode(1719),
                        row.optString(StringTable.decode(1720)));
                record.put(StringTable.decode(1721),
                        row.optString(StringTable.decode(1722)));
                record.put(StringTable.decode(1723),
                        row.optString(StringTable.decode(1724)));
                record.put(StringTable.decode(1725),
                        row.optString(StringTable.decode(1726)));
                // Which extra fields are read depends on the section's title: four extra fields
                // for one particular title, two for any other. The title must therefore be set
                // before parsing.
                if ((first ? firstTitles : secondTitles)[index -
                        1].equals(StringTable.decode(1727))) {
                    record.put(StringTable.decode(1728),
                            row.optString(StringTable.decode(1729)));
                    record.put(StringTable.decode(1730),
                            row.optString(StringTable.decode(1731)));
                    record.put(StringTable.decode(1732),
                            row.optString(StringTable.decode(1733)));
                    record.put(StringTable.decode(1734),
                            row.optString(StringTable.decode(1735)));
                } else {
                    record.put(StringTable.decode(1736),
                            row.optString(StringTable.decode(1737)));
                    record.put(StringTable.decode(1738),
                            row.optString(StringTable.decode(1739)));
                }
                (first ? firstRows : secondRows)[index - 1].add(record);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives each of the eight first-set sections a fresh empty list, discarding rows from an
        // earlier instance.
        for (int i = 0; i < firstRows.length; i++) {
            firstRows[i] = new ArrayList<>();
        }
        tabLayout = findViewById(R.id.tab_layout);
        final RelativeLayout superLay = findViewById(R.id.superLay);
        resultsLayout = findViewById(R.id.ll2);
        firstButton = findViewById(R.id.ll2b1);
        secondButton = findViewById(R.id.ll2b2);
        firstButton.setOnClickListener(new ResultsActionClickListener(this));
        secondButton.setOnClickListener(OpenCheckResultClickListener.INSTANCE);

        setTitleAndDrawer(true, this, new SpannableString(StringTable.decode(1765)));

        // The request body is empty; ResultsLoadCallback receives the response for this activity.
        AppUtils.postRequest(true, AppUtils.getOwnResultsUrl(),
                new HashMap<String, String>(), new ResultsLoadCallback(this));
    }
}
