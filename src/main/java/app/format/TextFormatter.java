package app.format;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.HashMap;

import app.text.StringTable;
import app.util.AppUtils;

/**
 * The outlined StringBuilder helpers shared by the screens, one method per body.
 */
public final class TextFormatter {

 /**
  * Every helper here appends to the caller's builder, so pass a fresh one unless the earlier text
  * should stay.
  */
 public static String appendAndDecode(StringBuilder sb, String value, int idx) {
  return sb.append(value).append(StringTable.decode(idx)).toString();
 }

 public static void appendAndSetText(StringBuilder sb, String value, TextView textView) {
  textView.setText(sb.append(value).toString());
 }

 public static StringBuilder appendWithDecoded(StringBuilder sb, String value, int idx) {
  return sb.append(value).append(StringTable.decode(idx));
 }

 public static String appendWithDecoded(StringBuilder sb, String value, int idx, String tail) {
  return sb.append(value).append(StringTable.decode(idx)).append(tail).toString();
 }

 /**
  * The context comes from parent; root and attach go straight to LayoutInflater.inflate.
  */
 public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
  return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
 }

 // Request URL: the server base address (a setting, R.string.server_url) followed by the path.
 public static String buildUrl(StringBuilder sb, int idx) {
  return sb.append(AppUtils.serverUrl()).append(StringTable.decode(idx)).toString();
 }

 // Appends the decoded part and hands back a fresh builder for the next key.
 public static StringBuilder appendDecoded(int idx, StringBuilder sb) {
  // The appended text stays in sb, so the caller must keep its own reference; the returned builder
  // is empty.
  sb.append(StringTable.decode(idx));
  return new StringBuilder();
 }

 public static String readSuffixedValue(int i1, StringBuilder key, int n, int i2, JSONObject obj, StringBuilder out) {
  // The key is decode(i1), then n in decimal, then decode(i2); optString adds an empty string when
  // the key is absent.
  key.append(StringTable.decode(i1)).append(n).append(StringTable.decode(i2));
  return out.append(obj.optString(key.toString())).toString();
 }

 public static String readIndexedValue(int i1, StringBuilder key, int n, JSONObject obj, StringBuilder out) {
  // The same as readSuffixedValue without the trailing part; n = 3 puts the digit 3 last.
  key.append(StringTable.decode(i1)).append(n);
  return out.append(obj.optString(key.toString())).toString();
 }

 public static StringBuilder newBuilder(String s) {
  return new StringBuilder().append(s);
 }

 // Stores the rating (plus its decoded suffix) under key and returns the next key of the chain.
 public static String putRating(RatingBar ratingBar, StringBuilder sb, int idx, HashMap<String, String> map, String key, int nextIdx) {
  // getRating is a float, so 4 stars append as "4.0" and three and a half as "3.5".
  map.put(key, sb.append(ratingBar.getRating()).append(StringTable.decode(idx)).toString());
  return StringTable.decode(nextIdx);
 }
}
