/*
 * Passes the server message to the Staff screen's showError only when the request succeeded; a
 * failure shows nothing here.
 */
package app.ui.staff;

import app.callbacks.LoginCallback;

import nikhil.reddy.MNB.activities.staff.Staff;

import org.json.JSONObject;

public final class StaffMessageCallback implements LoginCallback{
public final Staff staff;

public StaffMessageCallback(Staff staff){
this.staff=staff;
}

@Override
public final void onLoginResult(boolean _fromBtn,boolean _success,String _msg,JSONObject _resp){
if(_success){
staff.showError(_msg);
}
}}
