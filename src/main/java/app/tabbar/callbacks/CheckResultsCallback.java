/*
 * Turns a successful results lookup into the tabbed CheckResults screen. On success it copies
 * eight numbered result groups from the JSON into static Results arrays, parses their rows, and
 * adds a tab for each group that has rows. It then wires a pager to the tabs and builds a styled
 * title that is also spoken aloud. The shared state lives in static fields of Results and
 * CheckResults, so CheckResults.tabLayout must exist before this runs. CheckResultsTabListener,
 * attached here, reads the same arrays whenever a tab is chosen.
 */
package app.tabbar.callbacks;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.ui.pagers.CheckResultsPagerAdapter;
import app.util.AppHelper;
import app.util.PrefKeys;

import app.format.TextFormatter;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

import org.json.JSONObject;

public final class CheckResultsCallback implements LoginCallback {

    public final CheckResults activity;

    public CheckResultsCallback(CheckResults activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoginResult(boolean connectivity, boolean flag, String msg, JSONObject obj) {
        // The alert is shown whether or not the lookup succeeded, so a failure still reports its
        // message to the user.
        AppHelper.showAlert(connectivity, msg);
        if(flag) {
            obj.optString(StringTable.decode(1912)); // Return value is not used
            // The arrays are 0-based but the JSON keys end in i + 1, so slot 0 reads the keys
            // suffixed 1 and slot 7 reads those suffixed 8.
            for (int i = 0; i < 8; i++) {
                // Collects data from JSON and stores it in arrays
                StringBuilder statusBuilder = new StringBuilder();
                StringBuilder statusKey = TextFormatter.appendDecoded(1913, statusBuilder).append(StringTable.decode(1914));
                Results.secondTitles[i] = statusBuilder.append(obj.optString(statusKey.append(i + 1).toString())).toString();
                StringBuilder marksBuilder = new StringBuilder();
                Results.secondSubtitles[i] = TextFormatter.readSuffixedValue(1916, TextFormatter.appendDecoded(1915, marksBuilder), i + 1, 1917, obj, marksBuilder);
                StringBuilder gradesBuilder = new StringBuilder();
                Results.secondLabels[i] = TextFormatter.readSuffixedValue(1919, TextFormatter.appendDecoded(1918, gradesBuilder), i + 1, 1920, obj, gradesBuilder);
                StringBuilder datesBuilder = new StringBuilder();
                Results.secondCodes[i] = TextFormatter.readSuffixedValue(1922, TextFormatter.appendDecoded(1921, datesBuilder), i + 1, 1923, obj, datesBuilder);
                StringBuilder notesBuilder = new StringBuilder();
                Results.secondNotes[i] = TextFormatter.readIndexedValue(1925, TextFormatter.appendDecoded(1924, notesBuilder), i + 1, obj, notesBuilder);
                StringBuilder ranksBuilder = new StringBuilder();
                Results.secondScores[i] = TextFormatter.readIndexedValue(1927, TextFormatter.appendDecoded(1926, ranksBuilder), i + 1, obj, ranksBuilder);
                StringBuilder remarksBuilder = new StringBuilder();
                Results.secondRanks[i] = TextFormatter.readIndexedValue(1929, TextFormatter.appendDecoded(1928, remarksBuilder), i + 1, obj, remarksBuilder);
                StringBuilder scoresBuilder = new StringBuilder();
                Results.secondColumns[i] = TextFormatter.readSuffixedValue(1931, TextFormatter.appendDecoded(1930, scoresBuilder), i + 1, 1932, obj, scoresBuilder);
            }
            // Slot 8 of secondColumns holds the overall value, so that array needs nine entries
            // while the per-group arrays use only slots 0 to 7.
            Results.secondColumns[8] = obj.optString(StringTable.decode(1933)); // Overall value
            // Group numbers are passed 1-based here, matching the JSON key suffixes, while the
            // loop below reads secondRows 0-based.
            for (int i = 1; i <= 8; i++) {
                Results.parseRows(obj, i, false);
            }
            for (int i = 0; i < 8; i++) {
                // Groups with no rows get no tab, so a tab's position can differ from its group
                // index, and the tag set below keeps the group index for the tab listener.
                if (Results.secondRows[i].size() > 0) {
                    TabLayout.Tab t = CheckResults.tabLayout.newTab();
                    // The first group uses header 0 only when its title equals this value, and
                    // otherwise every group i uses header i + 1 (group 2 uses columnHeaders[3]),
                    // so columnHeaders needs nine entries.
                    if (i == 0 && Results.secondTitles[i].equals(StringTable.decode(1934))) {
                        t.setText(Results.columnHeaders[i]);
                        t.setTag(i);
                    } else {
                        t.setText(Results.columnHeaders[i + 1]);
                        t.setTag(i);
                    }
                    // Only the first tab added is selected at once, and that happens before the
                    // tab listener is attached further down.
                    CheckResults.tabLayout.addTab(t, CheckResults.tabLayout.getTabCount() == 0);
                }
            }
            if(obj.has(StringTable.decode(1935))){
                // Integer.parseInt throws NumberFormatException if the stored value is not a whole
                // number, and nothing here catches it.
                AppHelper.setPrefInt(PrefKeys.keyResultsMode, Integer.parseInt(obj.optString(StringTable.decode(1936))));
            }
            CheckResults.summary = obj.optString(StringTable.decode(1937)); // Get the summary from the JSON object
            CheckResults.tabLayout.setVisibility(View.VISIBLE); // Set the visibility of the tab layout to visible
            // The adapter takes the tab count at this moment, so its page count equals the number
            // of tabs added above.
            CheckResultsPagerAdapter adapter = new CheckResultsPagerAdapter(activity.getSupportFragmentManager(), CheckResults.tabLayout.getTabCount());
            ViewPager pager = activity.findViewById(R.id.pager);
            pager.setAdapter(adapter);
            // Pager swipes move the selected tab, and the tab listener below moves the pager when
            // a tab is picked, so the two stay in step.
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(CheckResults.tabLayout));
            CheckResults.tabLayout.addOnTabSelectedListener(new CheckResultsTabListener(activity, pager));
            // With no tabs, the title, the speech and the results layout are left as they were.
            if (CheckResults.tabLayout.getTabCount() > 0) {
                StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append(StringTable.decode(1938));
                titleBuilder.append(activity.getIntent().getStringExtra(StringTable.decode(1939)));
                titleBuilder.append(StringTable.decode(1940));
                TextFormatter.appendWithDecoded(titleBuilder, Results.secondColumns[8], 1941);
                // The title joins fixed text, the intent extra, the overall value and the summary.
                // The spans below treat its first 27 characters as the heading part, so setSpan
                // throws if the text is shorter than 27 characters.
                SpannableString resultFullTitle = new SpannableString(TextFormatter.appendAndDecode(titleBuilder, CheckResults.summary, 1942));
                String result;
                // A case-insensitive match on the summary picks the parsed-colour branch, and any
                // other summary gets the green_highlight colour.
                if (CheckResults.summary.toLowerCase().contains(StringTable.decode(1943))) {
                    resultFullTitle.setSpan(new ForegroundColorSpan(Color.parseColor(StringTable.decode(1944))), 27, resultFullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The prefix is the summary text before the marker. The index is found on the
                    // lowercased copy but applied to the original, which lines up only while
                    // lowercasing keeps the length.
                    String prefix = CheckResults.summary.substring(0, CheckResults.summary.toLowerCase().indexOf(StringTable.decode(1945)));
                    String suffix = StringTable.decode(1946);
                    try {
                        // A prefix that parses to 1 switches to the singular suffix. A prefix that
                        // does not parse is logged, and the default suffix is kept.
                        if (Integer.parseInt(prefix) == 1) {
                            suffix = StringTable.decode(1947);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result = StringTable.decode(1948) + prefix + suffix;
                } else {
                    resultFullTitle.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.green_highlight)), 27, resultFullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StringBuilder resultBuilder = new StringBuilder();
                    resultBuilder.append(StringTable.decode(1949));
                    TextFormatter.appendWithDecoded(resultBuilder, CheckResults.summary, 1950);
                    result = resultBuilder.append(Results.secondColumns[8]).toString();
                }
                // The spoken text is built separately from the displayed title and may differ from
                // it.
                AppHelper.speak(result);
                resultFullTitle.setSpan(new StyleSpan(Typeface.NORMAL), 27, resultFullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The heading part is shrunk to 90% and the rest of the title to 75%.
                resultFullTitle.setSpan(new RelativeSizeSpan(0.9f), 0, 27, 0);
                resultFullTitle.setSpan(new RelativeSizeSpan(0.75f), 27, resultFullTitle.length(), 0);
                activity.setTitleAndDrawer(false, activity, resultFullTitle);
                // Selecting the last tab triggers CheckResultsTabListener. With only one tab this
                // is a reselect, which that listener also routes to onTabSelected, so the share
                // text is built either way.
                CheckResults.tabLayout.getTabAt(CheckResults.tabLayout.getTabCount() - 1).select(); // Select the last tab
                activity.resultsLayout.setVisibility(View.VISIBLE); // Set the visibility of the results page to visible
            }
        }
    }
}
