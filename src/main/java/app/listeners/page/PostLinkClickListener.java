/*
 * Handles a tap on a link in a post: AppUtils.classifyNumber sorts the link by its type, and each
 * kind leads to one action. One kind cuts a video id out of the link, cues it on the Posts
 * screen's video fragment player and slides the video box into view. The other kinds pass the link
 * to AppUtils.dialNumber, to openChat after normalizePhone, or to shareEmail, or open URLWebView
 * with it.
 */
package app.listeners.page;

import android.content.res.Configuration;
import android.view.View;

import app.text.StringTable;
import app.text.match.TextRegions;
import app.util.AppUtils;
import com.google.android.youtube.player.YouTubePlayer;

import nikhil.reddy.MNB.activities.URLWebView;
import nikhil.reddy.MNB.activities.princi.Posts;

public final class PostLinkClickListener implements View.OnClickListener{
public final Posts.PostAdapter adapter;
public final String link;
public final String type;

public PostLinkClickListener(Posts.PostAdapter adapter,String link,String type){
this.adapter=adapter;
this.link=link;
this.type=type;
}

@Override
public final void onClick(View v){
String _kind=AppUtils.classifyNumber(link,type);
if(_kind.equals(StringTable.decode(1417))){
int _mult=0;
// The id ends at the first occurrence of an end marker when one is present, otherwise at the end
// of the link.
if(link.contains(StringTable.decode(1422))){
_mult=link.indexOf(StringTable.decode(1423));
}else _mult=link.length();
boolean _nc=TextRegions.containsIgnoreCase(link,StringTable.decode(1424));
// A case-insensitive test of the link picks which start marker is searched.
int _st=(_nc?1425:1426);
// the id starts 9 characters after the matched marker
String _url=link.substring(link.indexOf(StringTable.decode(_st))+9,_mult);
Posts _posts=adapter.posts;
Posts.VideoFragment _frag=_posts.videoFragment;
// The player is cued only when the id differs from pendingUrl, so tapping the same video again
// does not reload it; pendingUrl is recorded even when no player exists yet.
if(_url!=null&&!_url.equals(_frag.pendingUrl)){
_frag.pendingUrl=_url;
YouTubePlayer _player=_frag.playerController;
if(_player!=null){
_player.cueVideo(_url);
}
}
if(_posts.videoBox.getVisibility()!=View.VISIBLE){
// In portrait the hidden box is first pushed down by its own height, so the animation below slides
// it up from off-screen.
if(_posts.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
_posts.videoBox.setTranslationY(_posts.videoBox.getHeight());
}
_posts.videoBox.setVisibility(View.VISIBLE);
}
// Any downward offset is animated back to zero over 300 ms.
if(_posts.videoBox.getTranslationY()>0f){
_posts.videoBox.animate().translationY(0f).setDuration(300L);
}
}else if(_kind.equals(StringTable.decode(1418))){
AppUtils.dialNumber(StringTable.decode(1427),link);
}else if(_kind.equals(StringTable.decode(1419))){
AppUtils.openChat(AppUtils.normalizePhone(link),StringTable.decode(1428),StringTable.decode(1429));
}else if(_kind.equals(StringTable.decode(1420))){
AppUtils.shareEmail(link,StringTable.decode(1430));
}else if(_kind.equals(StringTable.decode(1421))){
AppUtils.startActivityWithExtras(URLWebView.class,StringTable.decode(1431),link);
}
}}
