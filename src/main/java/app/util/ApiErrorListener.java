package app.util;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.text.StringTable;

/**
 * Volley error callback: shows the error detail as a toast, then stops the held queue and cancels
 * its tagged requests.
 */
public final class ApiErrorListener implements Response.ErrorListener {

 public final RequestQueue loader;

 public ApiErrorListener(RequestQueue loader) {
  this.loader = loader;
 }

 @Override
 public final void onErrorResponse(VolleyError error) {
  AppHelper.showToast(1, StringTable.decode(603) + error.getNetworkTimeMs());
  loader.stop();
  loader.cancelAll(StringTable.decode(604));
 }
}
