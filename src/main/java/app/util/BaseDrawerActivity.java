package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.tabbar.callbacks.AboutUsClickListener;
import app.text.StringTable;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.Feedback;
import nikhil.reddy.MNB.activities.Profile;
import nikhil.reddy.MNB.activities.Toppers;

/**
 * Base of every screen: shows getLayoutId(), sets the toolbar title and serves the navigation drawer.
 */
public abstract class BaseDrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

 /**
  * One field for the whole app. It holds the drawer of whichever screen last ran onCreate,
  * onResume or setTitleAndDrawer, and the drawer listeners close that one. It is null while that
  * screen's layout has no R.id.drawer_layout.
  */
 public static DrawerLayout drawerLayout;

 public abstract int getLayoutId();

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Screens read prefs in onCreate, before onResume sets appContext.
  AppHelper.appContext = this;
  setContentView(getLayoutId());
  drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
 }

 @Override
 public void onResume() {
  super.onResume();
  // Read again on resume, so that after going back the field points at this screen's drawer and
  // not at the one of the screen that was on top.
  drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
 }

 // Sets the toolbar title; on the first call (withDrawer) also wires the toolbar to the drawer.
 public void setTitleAndDrawer(boolean withDrawer, Activity activity, SpannableString title) {
  Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
  if (withDrawer) {
   setSupportActionBar(toolbar);
   drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
   ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.core_drawer_open, R.string.core_drawer_close);
   drawerLayout.addDrawerListener(toggle);
   // syncState shows the icon for the drawer's current open or closed state. Without it the icon
   // is not drawn until the drawer moves.
   toggle.syncState();
   ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
  }
  toolbar.setTitle(title);
  // onPostCreate puts the activity's title back on the action bar, so it is this title too.
  setTitle(title);
 }

 @Override
 public boolean onNavigationItemSelected(MenuItem item) {
  int id = item.getItemId();
  // Every listener gets the navigation view as the clicked view.
  View view = findViewById(R.id.nav_view);
  if (id == R.id.nav_home) {
   CloseDrawerListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_results) {
   new OpenResultsClickListener(this).onClick(view);
  } else if (id == R.id.nav_users) {
   OpenUsersClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_gallery) {
   new OpenGalleryClickListener(this).onClick(view);
  } else if (id == R.id.nav_profile) {
   AppHelper.startActivityWithExtras(Profile.class);
  } else if (id == R.id.nav_toppers) {
   AppHelper.startActivityWithExtras(Toppers.class);
  } else if (id == R.id.nav_feedback) {
   AppHelper.startActivityWithExtras(Feedback.class);
  } else if (id == R.id.nav_settings) {
   new OpenSettingsClickListener(this).onClick(view);
  } else if (id == R.id.nav_help) {
   new HelpClickListener(this).onClick(view);
  } else if (id == R.id.nav_about) {
   AboutUsClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_notice) {
   NotifyClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_share) {
   ShareAppClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_whatsapp) {
   WhatsappClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_rate) {
   // The rate prompt and its buttons are hidden strings; 271 is an index the drawer listeners
   // (267-274) leave unused, and 275-276 follow theirs.
   new AlertDialog.Builder(this).setMessage(StringTable.decode(271)).setPositiveButton(StringTable.decode(275), RateAppListener.INSTANCE).setNegativeButton(StringTable.decode(276), DismissInterfaceListener.INSTANCE).show();
  } else if (id == R.id.nav_logout) {
   LogoutClickListener.INSTANCE.onClick(view);
  } else if (id == R.id.nav_exit) {
   ExitAppClickListener.INSTANCE.onClick(view);
  }
  // Runs for every item, including those whose listener closes the drawer itself and ids not
  // listed above. It goes through the static field, so the current screen must have a drawer.
  drawerLayout.closeDrawer(GravityCompat.START);
  // Returning true lets NavigationView show the item as selected.
  return true;
 }
}
