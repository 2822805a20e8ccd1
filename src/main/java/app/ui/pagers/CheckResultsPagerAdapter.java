/*
 * Builds a new check-results tab fragment for each pager position from the Integer tag of the tab
 * at that position in CheckResults.tabLayout. With rows only in sections 0 and 2, positions 0 and
 * 1 carry tags 0 and 2 and get ResultsTab1Fragment and ResultsTab3Fragment.
 */
package app.ui.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.results.ui.ResultsTab1Fragment;
import app.results.ui.ResultsTab2Fragment;
import app.results.ui.ResultsTab3Fragment;
import app.results.ui.ResultsTab4Fragment;
import app.results.ui.ResultsTab5Fragment;
import app.results.ui.ResultsTab6Fragment;
import app.results.ui.ResultsTab7Fragment;
import app.results.ui.ResultsTab8Fragment;

import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

/**
 * Pages of the CheckResults screen; only sections with rows have a tab, so each position shows the
 * section held in its tab's tag (0-based).
 */
public class CheckResultsPagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;

    public CheckResultsPagerAdapter(FragmentManager fm, int tabCount) {
        // Only the current page is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch ((Integer) CheckResults.tabLayout.getTabAt(position).getTag()) {
            case 0: return new ResultsTab1Fragment();
            case 1: return new ResultsTab2Fragment();
            case 2: return new ResultsTab3Fragment();
            case 3: return new ResultsTab4Fragment();
            case 4: return new ResultsTab5Fragment();
            case 5: return new ResultsTab6Fragment();
            case 6: return new ResultsTab7Fragment();
            // Any tag other than 0 to 6 gives ResultsTab8Fragment.
            default: return new ResultsTab8Fragment();
        }
    }

    @Override
    public int getCount() {
        // Fixed at construction; getItem expects a tab with an Integer tag at every position below
        // it.
        return tabCount;
    }
}
