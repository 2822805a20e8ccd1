/*
 * Opens the CheckResult activity through AppUtils.startActivityWithExtras when a view is clicked.
 * The listener holds no state, so its one static instance can be attached to any number of views.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.princi.Principal;

public final class OpenCheckResultClickListener implements View.OnClickListener{
public static final OpenCheckResultClickListener instance=new OpenCheckResultClickListener();

@Override
public final void onClick(View v){
int _unused=Principal.DEFAULT_CODE;
AppUtils.startActivityWithExtras(CheckResult.class);
}}
