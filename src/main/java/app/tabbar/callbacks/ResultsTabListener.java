package app.tabbar.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.text.StringTable;
import app.util.AppHelper;

import app.format.TextFormatter;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * Tab listener for the results screen; rebuilds the static-backed title from the selected tab's
 * index.
 */
public class ResultsTabListener
        implements TabLayout.OnTabSelectedListener {

    public final Results results;
    public final ViewPager pager;

    public ResultsTabListener(Results results, ViewPager pager) {
        this.results = results;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition()); // Set the current item of the pager to the position of the selected tab
        AppHelper.hideKeyboard(); // Hide the keyboard
        String t = tab.getText().toString(); // Get the text of the selected tab
        // The tag is the result index, which may not match the tab's position in the bar.
        int p = Integer.parseInt(tab.getTag().toString()); // Get the results index stored earlier in the tab's tag
        results.title = StringTable.decode(1702) + t + (t.contains(StringTable.decode(1703))?StringTable.decode(1704):StringTable.decode(1705)) + StringTable.decode(1706); // Set the title, based on the selected tab text
        if(!Results.firstTitles[p].equals(StringTable.decode(1707))){
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.decode(1708));
            TextFormatter.appendWithDecoded(builder, Results.firstColumns[p], 1709);
            TextFormatter.appendWithDecoded(builder, Results.firstSubtitles[p], 1710);
            results.title += builder.append(Results.firstLabels[p]).toString();
        } else {
            results.title += StringTable.decode(1711) + Results.firstRanks[p];
        }
        // Index 8 of resultScores is the overall value, appended only when several tabs exist.
        if(Results.tabLayout.getTabCount() > 1){
            results.title += StringTable.decode(1712) + (!Results.firstTitles[p].equals(StringTable.decode(1713))? StringTable.decode(1714) : StringTable.decode(1715)) + Results.firstColumns[8];
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppHelper.hideKeyboard();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {AppHelper.hideKeyboard();}

}
