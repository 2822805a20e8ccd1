/*
 * Reports the result of a post request to the user. The server message is always shown, and on
 * success a second alert joins three fields of the response JSON with fixed text.
 */
package app.listeners.page;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.princi.Posts;

import org.json.JSONObject;

public final class PostMessageCallback implements LoginCallback{
public final Posts.PostAdapter adapter;

public PostMessageCallback(Posts.PostAdapter adapter){
this.adapter=adapter;
}

@Override
public final void onLoginResult(boolean _fromBtn,boolean _success,String _msg,JSONObject _resp){
AppUtils.showAlert(true,_msg);
if(_success){
// optString yields an empty string for a missing key, so an absent field leaves a gap instead of
// throwing.
AppUtils.showAlert(true,StringTable.decode(1409)+_resp.optString(StringTable.decode(1410))+StringTable.decode(1411)+_resp.optString(StringTable.decode(1412))+StringTable.decode(1413)+_resp.optString(StringTable.decode(1414)));
}
}}
