/*
 * Checks that the results pager gives each page position the results fragment for the section
 * stored in the matching tab's tag, and reports the page count it was built with. The static
 * CheckResults.tabLayout is filled before the adapter is built and queried, since the expected
 * fragment at each position follows that tab's tag.
 */
package app.ui.pagers;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import app.results.ui.ResultsTab1Fragment;
import app.results.ui.ResultsTab2Fragment;
import app.results.ui.ResultsTab5Fragment;
import app.results.ui.ResultsTab8Fragment;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckResultsPagerAdapterTest {

    @Test
    public void eachPageShowsTheSectionInItsTabTag() {
        // Only sections 1, 2, 5 and 8 have rows, so positions 0-3 carry the 0-based tags 0, 1, 4, 7.
        CheckResults.tabLayout = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int tag : new int[]{0, 1, 4, 7}) {
            CheckResults.tabLayout.addTab(CheckResults.tabLayout.newTab().setTag(tag));
        }
        // The second argument is the page count, which getCount hands back at the end.
        CheckResultsPagerAdapter adapter = new CheckResultsPagerAdapter(
                Robolectric.buildActivity(FragmentActivity.class).create().get().getSupportFragmentManager(), 4);

        assertEquals(ResultsTab1Fragment.class, adapter.getItem(0).getClass());
        assertEquals(ResultsTab2Fragment.class, adapter.getItem(1).getClass());
        // Tag 4 at position 2 selects the fifth section's fragment rather than the third, so the
        // position only indexes the tabs and the tag picks the section.
        assertEquals(ResultsTab5Fragment.class, adapter.getItem(2).getClass());
        assertEquals(ResultsTab8Fragment.class, adapter.getItem(3).getClass());
        assertEquals(4, adapter.getCount());
    }
}
