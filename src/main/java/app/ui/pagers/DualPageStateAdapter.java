/*
 * Gives ViewPager2 a new fragment for each requested page, the student list at position 0 and the
 * staff list elsewhere, with the page count fixed by the constructor.
 */
package app.ui.pagers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.results.ui.StaffFragment;
import app.results.ui.StudentListFragment;

/**
 * Users pager: page 0 is the student list, page 1 the staff list.
 */
public class DualPageStateAdapter extends FragmentStateAdapter {
    public final int pageCount;

    public DualPageStateAdapter(FragmentActivity activity, int pageCount) {
        super(activity);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new StudentListFragment();
        }
        // Every position other than 0 ends up here.
        return new StaffFragment();
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }
}
