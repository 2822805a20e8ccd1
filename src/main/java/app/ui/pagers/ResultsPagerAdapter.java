/*
 * Maps each pager position to a new results page fragment by reading the Integer tag of the tab at
 * that position in Results.tabLayout, so the page order follows the tab order and not the section
 * numbers.
 */
package app.ui.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.results.ui.ResultsPage1Fragment;
import app.results.ui.ResultsPage2Fragment;
import app.results.ui.ResultsPage3Fragment;
import app.results.ui.ResultsPage4Fragment;
import app.results.ui.ResultsPage5Fragment;
import app.results.ui.ResultsPage6Fragment;
import app.results.ui.ResultsPage7Fragment;
import app.results.ui.ResultsPage8Fragment;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * Pages of the Results screen; only sections with rows have a tab, so each position shows the
 * section held in its tab's tag (0-based).
 */
public class ResultsPagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;

    public ResultsPagerAdapter(FragmentManager fm, int tabCount) {
        // Only the visible page is resumed; off-screen pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch ((Integer) Results.tabLayout.getTabAt(position).getTag()) {
            case 0: return new ResultsPage1Fragment();
            case 1: return new ResultsPage2Fragment();
            case 2: return new ResultsPage3Fragment();
            case 3: return new ResultsPage4Fragment();
            case 4: return new ResultsPage5Fragment();
            case 5: return new ResultsPage6Fragment();
            case 6: return new ResultsPage7Fragment();
            // Tags 7 and above, and any other tag outside 0 to 6, all show ResultsPage8Fragment.
            default: return new ResultsPage8Fragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at construction; getItem expects a tagged tab at every position below it.
        return tabCount;
    }
}
