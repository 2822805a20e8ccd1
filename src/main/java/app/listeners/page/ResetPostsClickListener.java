/*
 * Closes the Posts search: the field is reset to a fixed string, the keyboard hidden, the search
 * bar swapped back for its icon, and the full post list shown again.
 */
package app.listeners.page;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Posts;

public final class ResetPostsClickListener implements View.OnClickListener{
public final Posts posts;

public ResetPostsClickListener(Posts posts){
this.posts=posts;
}

@Override
public final void onClick(View v){
posts.searchField.setText(StringTable.decode(1443));
AppUtils.hideKeyboard();
posts.parentLayout.setVisibility(View.INVISIBLE);
posts.searchIcon.setVisibility(View.VISIBLE);
posts.displayedPosts=posts.allPosts;
if(posts.adapter!=null){
posts.adapter.notifyDataSetChanged();
}
}}
