/*
 * Gives ViewPager2 a new dashboard fragment for each requested position: admin at 0, messages at 1
 * and threads for any other position. The page count is whatever the constructor receives.
 */
package app.ui.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.results.ui.DashboardAdminFragment;
import app.results.ui.DashboardMessagesFragment;
import app.results.ui.DashboardThreadsFragment;

/**
 * Dashboard pager: page 0 lists resultLists[0], page 1 resultLists[1] and page 2 resultLists[2].
 */
public class TriplePageStateAdapter extends FragmentStateAdapter {
    public final int pageCount;

    public TriplePageStateAdapter(FragmentActivity activity, int pageCount) {
        super(activity);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new DashboardAdminFragment();
        } else if (position == 1) {
            return new DashboardMessagesFragment();
        }
        // Positions 2 and above all create a threads page.
        return new DashboardThreadsFragment();
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
