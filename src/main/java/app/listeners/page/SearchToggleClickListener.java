/*
 * Opens the Posts search bar: hides the search icon, shows the search layout, focuses its field
 * and toggles the soft keyboard so typing can begin.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Posts;

public final class SearchToggleClickListener implements View.OnClickListener{
public final Posts posts;

public SearchToggleClickListener(Posts posts){
this.posts=posts;
}

@Override
public final void onClick(View v){
posts.searchIcon.setVisibility(View.INVISIBLE);
posts.parentLayout.setVisibility(View.VISIBLE);
posts.searchField.requestFocus();
AppUtils.toggleKeyboard();
}}
