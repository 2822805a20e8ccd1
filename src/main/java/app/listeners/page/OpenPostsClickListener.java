/*
 * Opens the Posts activity through AppUtils.startActivityWithExtras on a click. The listener holds
 * no state, so its one static instance can be attached to any number of views.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Posts;
import nikhil.reddy.MNB.activities.princi.Principal;

public final class OpenPostsClickListener implements View.OnClickListener{
public static final OpenPostsClickListener instance=new OpenPostsClickListener();

@Override
public final void onClick(View v){
int _unused=Principal.DEFAULT_CODE;
AppUtils.startActivityWithExtras(Posts.class);
}}
