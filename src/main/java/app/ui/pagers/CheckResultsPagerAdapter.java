package app.ui.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.results.ui.ResultsFragment22;
import app.results.ui.ResultsFragment32;
import app.results.ui.ResultsFragment4;
import app.results.ui.ResultsFragment5;
import app.results.ui.ResultsPageFragment;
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
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch ((Integer) CheckResults.tabLayout.getTabAt(position).getTag()) {
            case 0: return new ResultsPageFragment();
            case 1: return new ResultsFragment22();
            case 2: return new ResultsFragment32();
            case 3: return new ResultsFragment4();
            case 4: return new ResultsFragment5();
            case 5: return new ResultsTab6Fragment();
            case 6: return new ResultsTab7Fragment();
            default: return new ResultsTab8Fragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
