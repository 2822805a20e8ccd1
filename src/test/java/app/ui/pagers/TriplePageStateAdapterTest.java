/*
 * Checks that the three-page dashboard adapter creates the admin, messages and threads fragments
 * at positions 0, 1 and 2. It then joins the adapter to a tab strip through TabLayoutMediator with
 * a TabTitleBinder, so each tab takes the title at its own position in the given array.
 */
package app.ui.pagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.results.ui.DashboardAdminFragment;
import app.results.ui.DashboardMessagesFragment;
import app.results.ui.DashboardThreadsFragment;
import app.tabbar.callbacks.TabTitleBinder;

@RunWith(RobolectricTestRunner.class)
public class TriplePageStateAdapterTest {

    @Test
    public void dashboardTabsAreTitledInThePagesOrder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // The adapter needs a FragmentActivity host, which is why one is built first; 3 is the
        // page count.
        TriplePageStateAdapter pages = new TriplePageStateAdapter(host, 3);
        assertTrue(pages.createFragment(0) instanceof DashboardAdminFragment);
        assertTrue(pages.createFragment(1) instanceof DashboardMessagesFragment);
        assertTrue(pages.createFragment(2) instanceof DashboardThreadsFragment);
        // As Dashboard.onCreate joins them; its titles are hidden strings.
        TabLayout tabs = new TabLayout(host);
        ViewPager2 pager = new ViewPager2(host);
        pager.setAdapter(pages);
        // attach() makes one tab per adapter page and asks the binder for each tab's text; the
        // ViewPager2 must already have its adapter, or attach throws.
        new TabLayoutMediator(tabs, pager, new TabTitleBinder(new String[]{"Admin", "Messages", "Threads"})).attach();
        assertEquals(3, tabs.getTabCount());
        assertEquals("Admin", tabs.getTabAt(0).getText());
        // Position 2 getting the third title shows that titles are chosen by index.
        assertEquals("Threads", tabs.getTabAt(2).getText());
    }
}
