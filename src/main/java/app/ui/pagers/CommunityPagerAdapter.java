package app.ui.pagers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.results.ui.CommunityLoginFragment;
import app.results.ui.CommunityRegisterFragment;

/**
 * The Community pages: register at 0, login at 1. Every page counts as changed, so
 * notifyDataSetChanged() rebuilds their views.
 */
public class CommunityPagerAdapter extends FragmentPagerAdapter {

    public CommunityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the login page.
        return position == 0 ? new CommunityRegisterFragment() : new CommunityLoginFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and re-add every page on notifyDataSetChanged instead
        // of keeping the existing ones.
        return POSITION_NONE;
    }
}
