/*
 * Opens the Posts activity through AppUtils.startActivityWithExtras on a click from the staff
 * screen. The listener holds no state, so its one static instance can be shared by views.
 */
package app.ui.staff;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Posts;
import nikhil.reddy.MNB.activities.staff.Staff;

public final class OpenPostsFromStaffClickListener implements View.OnClickListener{
public static final OpenPostsFromStaffClickListener instance=new OpenPostsFromStaffClickListener();

@Override
public final void onClick(View v){
int _unused=Staff.DEFAULT_CODE;
AppUtils.startActivityWithExtras(Posts.class);
}}
