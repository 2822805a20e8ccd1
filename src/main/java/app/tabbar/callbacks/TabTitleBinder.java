package app.tabbar.callbacks;

import com.google.android.material.tabs.TabLayout;

/**
 * Sets each tab's text from titles by position; titles must have at least as many entries as there
 * are tabs.
 */
public final class TabTitleBinder implements
    c.b.a.c.a0.c_2.b_2 {
    public final String[] titles;

    public TabTitleBinder(String[] titles) {
        this.titles = titles;
    }

    @Override public final void a(TabLayout.Tab tab, int position) {
        tab.b(titles[position]);
    }
}
