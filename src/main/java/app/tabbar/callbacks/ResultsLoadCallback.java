/*
 * Fills the Results screen from a loaded response. AppHelper.showAlert always gets the first flag
 * and the message. Only when the second flag is true does it fill the static Results arrays, add a
 * tab per non-empty row list, and attach a pager. If tabs exist, it also sets a coloured title,
 * speaks a summary, selects the last tab and saves its text under keyAn.
 */
package app.tabbar.callbacks;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.ui.pagers.ResultsPagerAdapter;
import app.util.AppHelper;
import app.util.PrefKeys;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

import org.json.JSONObject;

public final class ResultsLoadCallback implements LoginCallback {
    public final Results results;

    public ResultsLoadCallback(Results results) {
        this.results = results;
    }

    @Override public final void onLoginResult(boolean success, boolean showError, String message, JSONObject response) {
        AppHelper.showAlert(success, message);
        if (showError) {
            // Entry i reads keys numbered i + 1, so entry 0 takes the fields ending in 1 and entry
            // 7 those ending in 8. Each value gets a fixed prefix, and a missing key leaves just
            // the prefix.
            for (int i = 0; i < 8; i++) {
                Results.firstTitles[i] = StringTable.decode(1767) + response.optString(StringTable.decode(1768) + (i + 1));
                Results.firstSubtitles[i] = StringTable.decode(1769) + response.optString(StringTable.decode(1770) + (i + 1) + StringTable.decode(1771));
                Results.firstLabels[i] = StringTable.decode(1772) + response.optString(StringTable.decode(1773) + (i + 1) + StringTable.decode(1774));
                Results.firstDetails[i] = StringTable.decode(1775) + response.optString(StringTable.decode(1776) + (i + 1) + StringTable.decode(1777));
                Results.firstNotes[i] = StringTable.decode(1778) + response.optString(StringTable.decode(1779) + (i + 1));
                Results.firstScores[i] = StringTable.decode(1780) + response.optString(StringTable.decode(1781) + (i + 1));
                Results.firstRanks[i] = StringTable.decode(1782) + response.optString(StringTable.decode(1783) + (i + 1));
                Results.firstColumns[i] = StringTable.decode(1784) + response.optString(StringTable.decode(1785) + (i + 1) + StringTable.decode(1786));
            }
            Results.headerTitle = response.optString(StringTable.decode(1766));
            // Slot 8 is filled outside the loop, so firstColumns needs at least nine entries; it
            // later starts the title text.
            Results.firstColumns[8] = response.optString(StringTable.decode(1787));
            // Parsing runs for entries 1 to 8 before the tab loop reads Results.firstRows for
            // indexes 0 to 7.
            for (int a = 1; a <= 8; a++) {
                Results.parseRows(response, a, true);
            }

            for (int a = 0; a < 8; a++) {
                if (Results.firstRows[a].size() > 0) {
                    TabLayout tabLayout = Results.tabLayout;
                    TabLayout.Tab tab = tabLayout.newTab();
                    // Entry 0 uses columnHeaders[0] only when its title equals the given string.
                    // Otherwise entry a uses columnHeaders[a + 1], e.g. entry 2 gets
                    // columnHeaders[3].
                    tab.setText(Results.columnHeaders[a == 0 && Results.firstTitles[a].equals(StringTable.decode(1788)) ? a : a + 1]);
                    // The tag keeps the entry index, not the tab position. For example, non-empty
                    // entries 0 and 2 give tabs at positions 0 and 1, tagged 0 and 2.
                    tab.setTag(a);
                    tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                }
            }
            if (response.has(StringTable.decode(1789))) {
                // keyZ changes only when the response has that key, and parseInt throws on a
                // non-integer value.
                AppHelper.setPrefInt(PrefKeys.keyZ, Integer.parseInt(response.optString(StringTable.decode(1790))));
            }
            Results.headerSubtitle = response.optString(StringTable.decode(1791));
            Results.tabLayout.setVisibility(View.VISIBLE);
            ResultsPagerAdapter tabPagerAdapter = new ResultsPagerAdapter(results.getSupportFragmentManager(), Results.tabLayout.getTabCount());
            final ViewPager viewPager = (ViewPager) results.findViewById(R.id.pager);
            viewPager.setAdapter(tabPagerAdapter);
            // Links the two both ways: page changes update the selected tab, and tab selection
            // goes to ResultsTabListener with this pager.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(Results.tabLayout));
            Results.tabLayout.addOnTabSelectedListener(new ResultsTabListener(results, viewPager));
            // With no tabs, the title, speech, tab selection and keyAn update are all skipped.
            if (Results.tabLayout.getTabCount() > 0) {
                String num = StringTable.decode(1792).concat(StringTable.decode(Results.headerTitle.equals(StringTable.decode(1793)) ? 1794 : 1795));
                String sartss2 = Results.firstColumns[8] + StringTable.decode(1796);
                SpannableString text = new SpannableString(sartss2 + Results.headerSubtitle + StringTable.decode(1797) + num);
                String spoken;
                if (Results.headerSubtitle.toLowerCase().contains(StringTable.decode(1798))) {
                    // Both colour branches span from index 8 to the end of the text; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    text.setSpan(new ForegroundColorSpan(Color.parseColor(StringTable.decode(1799))), 8, text.length(), 33);
                    String marks = Results.headerSubtitle.substring(0, Results.headerSubtitle.toLowerCase().indexOf(StringTable.decode(1800)));
                    String sartss3 = StringTable.decode(1801);
                    try {
                        // The text before the marker is parsed as a number. Exactly 1 picks the
                        // alternative suffix; a non-numeric value keeps the default because the
                        // exception is caught.
                        if (Integer.parseInt(marks) == 1) {
                            sartss3 = StringTable.decode(1802);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    spoken = StringTable.decode(1803) + marks + sartss3;
                } else {
                    text.setSpan(new ForegroundColorSpan(results.getResources().getColor(R.color.green_highlight)), 8, text.length(), 33);
                    spoken = StringTable.decode(1804) + Results.headerSubtitle + StringTable.decode(1805) + Results.firstColumns[8];
                }
                AppHelper.speak(spoken);
                text.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 8, text.length(), 33);
                text.setSpan(new RelativeSizeSpan(0.75f), 8, text.length(), 0);
                results.setTitleAndDrawer(false, results, text);
                // The last tab is selected after the listeners are attached, so ResultsTabListener
                // receives the selection. The same tab's text is then saved under keyAn.
                Results.tabLayout.getTabAt(Results.tabLayout.getTabCount() - 1).select();
                results.resultsLayout.setVisibility(View.VISIBLE);
                AppHelper.setPrefString(PrefKeys.keyAn, Results.tabLayout.getTabAt(Results.tabLayout.getTabCount() - 1).getText().toString());
            }
        }
    }
}
