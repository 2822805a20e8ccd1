/*
 * Shows a two-tab user screen. If AppUtils.jsonData is already loaded, onCreate builds the tabs at
 * once. Otherwise it posts the stored role to the server and hands this activity to
 * UsersLoginHandler. setupTabs copies a flag into the static loggedIn, rebuilds the options menu,
 * and binds a two-page ViewPager2 to the TabLayout. The static tabLayout, loggedIn and selectedTab
 * outlive any one instance and are overwritten on each setupTabs call.
 */
package nikhil.reddy.MNB.activities.userbase;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.pagers.DualPageStateAdapter;
import app.tabbar.callbacks.TabTitleBinder;
import app.registration.UsersLoginHandler;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;
import app.text.StringTable;
import app.format.TextFormatter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import nikhil.reddy.MNB.R;

public class Users extends BaseDrawerActivity {

	public static TabLayout tabLayout;

	public static boolean loggedIn;

	public static int selectedTab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (AppUtils.jsonData != null)
			setupTabs();
		else {
			HashMap<String, String> params = new HashMap<>();
			// The role int is concatenated with a decoded string because the parameter map holds
			// only String values.
			params.put(StringTable.decode(1536), AppUtils.getPrefInt(PrefKeys.keyRole) +
					StringTable.decode(1537));
			AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 294), params,
					new UsersLoginHandler(this));
		}
		setTitleAndDrawer(true, this,
				new SpannableString(StringTable.decode(1538)));
	}

	public final void setupTabs() {
		// optBoolean gives false when the key is missing or not a boolean.
		loggedIn = AppUtils.jsonData.optBoolean(StringTable.decode(1539));
		// Rebuilds the options menu so it can reflect the new loggedIn value.
		invalidateOptionsMenu();
		tabLayout = findViewById(R.id.tab_layout);
		String[] tabTitles = new String[] {
				StringTable.decode(1540),
				StringTable.decode(1541)
		};
		// The page count comes from the title array, so it stays equal to the number of tabs: two
		// here.
		DualPageStateAdapter pagerAdapter = new DualPageStateAdapter(this, tabTitles.length);
		ViewPager2 pager = findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// attach keeps tab selection and pager swipes in sync, with titles supplied by
		// TabTitleBinder.
		new TabLayoutMediator(
				tabLayout, pager, new TabTitleBinder(tabTitles)).attach();
		TabLayout.OnTabSelectedListener tabListener =
				new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						// Switching tabs calls onTabUnselected for the old tab and then this
						// method, so toggleKeyboard runs twice per switch.
						pager.setCurrentItem(tab.getPosition());
						AppUtils.toggleKeyboard();
						selectedTab = tab.getPosition();
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {
						AppUtils.toggleKeyboard();
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {
						AppUtils.toggleKeyboard();
					}
				};
		// Register the tab listener only once
		tabLayout.addOnTabSelectedListener(tabListener);
	}

	@Override
	public void onActivityResult(
			int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each fragment gets every result, so each fragment must ignore request codes it did not
		// issue.
		for (Fragment fragment : getSupportFragmentManager().getFragments())
			fragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_users;
	}
}
