/*
 * Passes the server message to the Principal screen's showError only when the request succeeded; a
 * failure shows nothing here.
 */
package app.listeners.page;

import app.callbacks.LoginCallback;

import nikhil.reddy.MNB.activities.princi.Principal;

import org.json.JSONObject;

public final class PrincipalMessageCallback implements LoginCallback{
public final Principal principal;

public PrincipalMessageCallback(Principal principal){
this.principal=principal;
}

@Override
public final void onLoginResult(boolean _fromBtn,boolean _success,String _msg,JSONObject _resp){
if(_success){
principal.showError(_msg);
}
}}
