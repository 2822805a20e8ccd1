/*
 * Opens the NewPost activity through AppUtils.startActivityWithExtras on a click. The listener
 * holds no state, so its one static instance can be attached to any number of views.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.NewPost;
import nikhil.reddy.MNB.activities.princi.Principal;

public final class OpenNewPostClickListener implements View.OnClickListener{
public static final OpenNewPostClickListener instance=new OpenNewPostClickListener();

@Override
public final void onClick(View v){
int _unused=Principal.DEFAULT_CODE;
AppUtils.startActivityWithExtras(NewPost.class);
}}
