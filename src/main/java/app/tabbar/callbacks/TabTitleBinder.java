/*
 * Tab configuration strategy for a TabLayoutMediator that labels each tab with the title at the
 * same position. The array must hold an entry for every position the mediator configures, or
 * indexing throws.
 */
package app.tabbar.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleBinder implements
    TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;

    public TabTitleBinder(String[] titles) {
        this.titles = titles;
    }

    @Override public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }
}
