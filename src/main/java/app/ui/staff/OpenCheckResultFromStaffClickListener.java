/*
 * Opens the CheckResult activity through AppUtils.startActivityWithExtras on a click from the
 * staff screen. The listener holds no state, so its one static instance can be attached to any
 * number of views.
 */
package app.ui.staff;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.staff.Staff;

public final class OpenCheckResultFromStaffClickListener implements View.OnClickListener{
public static final OpenCheckResultFromStaffClickListener instance=new OpenCheckResultFromStaffClickListener();

@Override
public final void onClick(View v){
int _unused=Staff.DEFAULT_CODE;
AppUtils.startActivityWithExtras(CheckResult.class);
}}
