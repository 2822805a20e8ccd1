package app.callbacks;

import org.json.JSONObject;

/**
 * Receives a parsed server reply: success flag, whether response carries data, the message and the JSON.
 */
public interface LoginCallback {

 /**
  * The implementations here read response only when hasData is true.
  */
 void onLoginResult(boolean success, boolean hasData, String message, JSONObject response);
}
