package app.tabbar.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.text.StringTable;
import app.util.AppHelper;

import app.format.TextFormatter;

import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * Tab listener for the check-results screen; rebuilds the activity's shareable results text each
 * time a tab is picked.
 */
public class CheckResultsTabListener
        implements TabLayout.OnTabSelectedListener {

    public final CheckResults activity;
    public final ViewPager pager;

    public CheckResultsTabListener(CheckResults activity, ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition()); // Set the current item of the pager to the position of the selected tab
        AppHelper.hideKeyboard(); // Hide the keyboard
        String t = tab.getText().toString(); // Get the text of the selected tab
        // Tags hold the result index as an Integer set when the tab was made, so the index stays
        // right even when tab positions differ from it.
        int p = Integer.parseInt(tab.getTag().toString()); // Get the results index stored earlier in the tab's tag

        // Set the overall results table main heading, based on the selected tab text
        activity.resultsText = StringTable.decode(1817) + activity.getIntent().getStringExtra(StringTable.decode(1818)) + StringTable.decode(1819) + t + (t.contains(StringTable.decode(1820)) ? StringTable.decode(1821) : StringTable.decode(1822)) + StringTable.decode(1823);

        // Append the details of the selected tab
        if(!Results.secondTitles[p].equals(StringTable.decode(1824))){
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.decode(1825));
            TextFormatter.appendWithDecoded(builder, Results.secondColumns[p], 1826);
            TextFormatter.appendWithDecoded(builder, Results.secondSubtitles[p], 1827);
            activity.resultsText += builder.append(Results.secondLabels[p]).toString();
        } else {
            activity.resultsText += StringTable.decode(1828) + Results.secondRanks[p];
        }
        // The overall line only makes sense when there is more than one tab; slot 8 of checkScores
        // holds the overall value, not a per-tab one.
        if(CheckResults.tabLayout.getTabCount() > 1){
            activity.resultsText += StringTable.decode(1829) + (!Results.secondTitles[p].equals(StringTable.decode(1830))? StringTable.decode(1831) : StringTable.decode(1832)) + Results.secondColumns[8];
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        AppHelper.hideKeyboard();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // The first tab is selected before this listener is attached, so with a single tab the
        // later select only reselects it; building the text here too keeps the share text set.
        onTabSelected(tab);
    }

}
