/*
 * Fills the Posts screen from a server response. The message is shown first whatever the outcome.
 * On success each object of a JSON array is copied into a string map, the list is stored as both
 * the displayed and the full post list, and a fresh vertical PostAdapter is attached to the
 * recycler view.
 */
package app.listeners.page;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.princi.Posts;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostsListCallback implements LoginCallback{
public final Posts posts;

public PostsListCallback(Posts posts){
this.posts=posts;
}

@Override
public final void onLoginResult(boolean _fromBtn,boolean _success,String _msg,JSONObject _resp){
AppUtils.showAlert(_fromBtn,_msg);
if(_success){
JSONArray _usrs=_resp.optJSONArray(StringTable.decode(1441));
TextView _tot=(TextView)posts.findViewById(R.id.tvTotUsrs);
AppUtils.setHtmlText(_tot,StringTable.decode(1442)+_usrs.length());
// The list is cleared in place before refilling, so a second response replaces the posts instead
// of appending to them.
posts.displayedPosts.clear();
int _i=0;
while(_i<_usrs.length()){
JSONObject _o=_usrs.optJSONObject(_i);
HashMap<String,String> _row=new HashMap<String,String>();
Iterator<String> _ks=_o.keys();
while(_ks.hasNext()){
String _k=_ks.next();
// Every value is kept in its string form, whatever its JSON type.
_row.put(_k,_o.optString(_k));
}
posts.displayedPosts.add(_row);
_i++;
}
// allPosts now refers to the same list object as displayedPosts, so a change to one shows in the
// other until either field is reassigned.
posts.allPosts=posts.displayedPosts;
posts.adapter=posts.new PostAdapter();
LinearLayoutManager layoutManager=new LinearLayoutManager(posts);
layoutManager.setOrientation(RecyclerView.VERTICAL);
posts.recyclerView.setLayoutManager(layoutManager);
posts.adapter.setHasStableIds(false);
posts.recyclerView.setAdapter(posts.adapter);
if(posts.adapter!=null){
posts.adapter.notifyDataSetChanged();
}
}
}}
