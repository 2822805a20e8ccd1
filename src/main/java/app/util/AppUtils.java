package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import app.callbacks.ActionCallback;
import app.callbacks.IndexCallback;
import app.callbacks.LoginCallback;
import app.format.TextFormatter;
import app.text.StringTable;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Results;

/**
 * Shared state and helpers every screen uses: prefs, requests, dialogs, intents and small utilities.
 */
public class AppUtils {

 /**
  * Every helper reads this, so it must be set before any call; finishActivity, shareScreenshot and
  * hideKeyboard cast it to Activity.
  */
 public static Context appContext;
 public static String lastValue = "";
 /**
  * Overwritten by each showLoading, so only the newest loading dialog is kept here.
  */
 public static AlertDialog loadingDialog;
 public static JSONObject jsonData;
 public static ArrayList<String> history = new ArrayList<>();
 public static boolean initialized;
 @SuppressWarnings("unchecked")
 public static ArrayList<HashMap<String, String>>[] resultLists = new ArrayList[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
 public static int[] resultCounts = new int[3];
 public static String[] prefKeys = {"prefKeys0", "prefKeys1", "prefKeys2"};
 public static boolean[] tabBadgeSeen = new boolean[3];
 public static String phoneNumber = "";
 public static TextToSpeech textToSpeech;

 // ---- prefs ----

 public static SharedPreferences prefs() {
  // Looked up on every call; Android caches the instance per file name, so repeated calls reuse
  // it.
  return appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
 }

 public static String getPrefString(String key) {
  // Missing keys read as "" here, 0 in getPrefInt and false in getPrefBoolean.
  return prefs().getString(key, "");
 }

 public static void setPrefString(String key, String value) {
  // apply() writes to disk in the background; the new value can be read at once within this
  // process.
  prefs().edit().putString(key, value).apply();
 }

 public static int getPrefInt(String key) {
  return prefs().getInt(key, 0);
 }

 public static void setPrefInt(String key, int value) {
  prefs().edit().putInt(key, value).apply();
 }

 public static boolean getPrefBoolean(String key) {
  return prefs().getBoolean(key, false);
 }

 public static void setPrefBoolean(String key, boolean value) {
  prefs().edit().putBoolean(key, value).apply();
 }

 // ---- requests ----

 // POSTs the form params; the reply reaches the callback parsed, errors go to ErrorDismissListener.
 public static void postRequest(boolean showProgress, String url, final HashMap<String, String> params, final LoginCallback callback) {
  // A new queue per request; it is stopped once the reply arrives, so it serves only this one
  // request.
  final RequestQueue queue = Volley.newRequestQueue(appContext);
  // showLoading also stores the dialog in loadingDialog; null here means there is no dialog to
  // dismiss.
  final AlertDialog dialog = showProgress ? showLoading() : null;
  StringRequest request = new StringRequest(Request.Method.POST, url, body -> {
   // isShowing skips a dialog that is already closed, e.g. through its cancel button.
   if (dialog != null && dialog.isShowing()) {
    dialog.dismiss();
   }
   queue.stop();
   deliverReply(body, callback);
  }, new ErrorDismissListener(queue, dialog)) {
   @Override
   protected Map<String, String> getParams() {
    // Volley form-encodes these into the POST body when it sends the request.
    return params;
   }
  };
  // 30 s timeout, 0 retries, backoff 1.0: a slow server fails once after 30000 ms instead of the
  // POST being sent again.
  request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
  queue.add(request);
 }

 // Posts for the marks history of one result row (section 1-based, row = list index) of the first
 // (own) or second (checked roll) set; MarksHistoryListener shows the reply in a dialog. The keys
 // and the path are hidden strings and no index is given; 616-619 and 306 are ones nothing else uses.
 public static void openResult(int section, int row, boolean firstSet) {
  // section is 1-based, so section 1 reads index 0 of the row arrays; row indexes the list inside
  // it.
  HashMap<String, String> record = (firstSet ? Results.firstRows : Results.secondRows)[section - 1].get(row);
  HashMap<String, String> params = new HashMap<>();
  params.put(StringTable.decode(616), record.get(StringTable.decode(617)));
  postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 306), params,
          new MarksHistoryListener(record.get(StringTable.decode(618)), new ArrayList<>(), firstSet, record.get(StringTable.decode(619))));
 }

 // Parses a reply body into success, hasData and message; a body that is not JSON arrives as the message.
 public static void deliverReply(String body, LoginCallback callback) {
  // Missing fields read as false, false and "", so a reply without them arrives as a failure with
  // an empty message.
  JSONObject json;
  try {
   json = new JSONObject(body);
  } catch (JSONException e) {
   callback.onLoginResult(false, false, body, null);
   return;
  }
  // The reply's field names are hidden strings: 593 (success), 594 (hasData) and 595 (message)
  // are indexes no other code uses.
  callback.onLoginResult(json.optBoolean(StringTable.decode(593)), json.optBoolean(StringTable.decode(594)), json.optString(StringTable.decode(595)), json);
 }

 public static AlertDialog showLoading() {
  // Not cancelable: back and outside taps leave it open; only its cancel button or code closes it.
  loadingDialog = new AlertDialog.Builder(appContext).setView(R.layout.custom_loading).setCancelable(false).create();
  loadingDialog.setOnShowListener(new DialogDimListener(loadingDialog));
  loadingDialog.show();
  // Looked up after show(), once the dialog's content view exists.
  loadingDialog.findViewById(R.id.loadingCancel).setOnClickListener(DismissStaticDialogListener.INSTANCE);
  return loadingDialog;
 }

 // ---- URL getters: the server base address (R.string.server_url) plus a hidden path ----

 public static String serverUrl() {
  return appContext.getString(R.string.server_url);
 }

 // Profile-picture upload URL; 284 is an index no other code uses.
 public static String getPictureUploadUrl() {
  return serverUrl() + StringTable.decode(284);
 }

 // Own results URL; 285 is an index no other code uses.
 public static String getOwnResultsUrl() {
  return serverUrl() + StringTable.decode(285);
 }

 // Delete-student URL; 286 is an index no other code uses.
 public static String getDeleteStudentUrl() {
  return serverUrl() + StringTable.decode(286);
 }

 // Delete-staff URL; 287 is an index no other code uses.
 public static String getDeleteStaffUrl() {
  return serverUrl() + StringTable.decode(287);
 }

 // Gallery image base URL; 289 is an index no other code uses.
 public static String getGalleryImageUrl() {
  return serverUrl() + StringTable.decode(289);
 }

 // ID-photo base URL; 290 is an index no other code uses.
 public static String getIdPhotoUrl() {
  return serverUrl() + StringTable.decode(290);
 }

 // Profile-photo URL of an id (292 is an index no other code uses); fresh adds a query so a reload
 // bypasses cached copies.
 public static String getProfilePicUrl(boolean full, String id, boolean fresh) {
  // full false gives a path without the server address. E.g. fresh at a clock of 123456 ms appends
  // "?123456".
  return (full ? serverUrl() : "") + StringTable.decode(292) + id + (fresh ? "?" + System.currentTimeMillis() : "");
 }

 // The encoded YouTube player key (see decompressString); 293 is an index no other code uses.
 public static String getPlayerKey() {
  return StringTable.decode(293);
 }

 // ---- encoding: deflate + URL-safe Base64, and back ----

 public static String compressString(String text) {
  // BEST_COMPRESSION trades speed for size; the output keeps the zlib header, which
  // decompressString's Inflater expects.
  Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
  deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
  // finish() must come first: without it finished() never turns true and the loop below never
  // ends.
  deflater.finish();
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  byte[] buffer = new byte[256];
  while (!deflater.finished()) {
   // Drains the output in chunks of up to 256 bytes until the stream is complete.
   out.write(buffer, 0, deflater.deflate(buffer));
  }
  // end() releases the native zlib memory.
  deflater.end();
  // URL-safe ("-" and "_"), one line, no "=" padding, so the code can sit in a URL;
  // decompressString decodes with the same flags.
  return Base64.encodeToString(out.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
 }

 // Inverse of compressString; a code that is not one gives "".
 public static String decompressString(String code) {
  Inflater inflater = new Inflater();
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  byte[] buffer = new byte[256];
  try {
   // Base64.decode throws IllegalArgumentException on malformed input, which is caught below.
   inflater.setInput(Base64.decode(code, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
   while (!inflater.finished()) {
    int n = inflater.inflate(buffer);
    // No output while the inflater wants more input or a dictionary means truncated or foreign
    // data; returning "" keeps the loop from spinning.
    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
     return "";
    }
    out.write(buffer, 0, n);
   }
  } catch (DataFormatException | IllegalArgumentException e) {
   return "";
  } finally {
   // Frees native memory on every exit, including the early returns.
   inflater.end();
  }
  // Decoded as UTF-8, the charset compressString encodes with.
  return new String(out.toByteArray(), StandardCharsets.UTF_8);
 }

 // ---- dialogs (layout custom_alert_buttons: tv1, b1, b2) ----
 // The button words are hidden strings; 596 (OK), 597 (yes), 598 (no) and 599 (cancel) are
 // indexes no other code uses.

 public static Dialog buildDialog(String message, String first, String second) {
  // A Dialog window needs an Activity context to show, so appContext must be one here.
  Dialog dialog = new Dialog(appContext, R.style.AlertDialogCustom);
  dialog.setContentView(R.layout.custom_alert_buttons);
  ((TextView) dialog.findViewById(R.id.tv1)).setText(message);
  Button button = (Button) dialog.findViewById(R.id.b1);
  button.setText(first);
  Button button2 = (Button) dialog.findViewById(R.id.b2);
  // A null second hides b2 and gives a one-button dialog; b1 always shows.
  if (second == null) {
   button2.setVisibility(View.GONE);
  } else {
   button2.setText(second);
  }
  return dialog;
 }

 // OK closes the alert, or with keepScreen false finishes the current screen.
 public static void showAlert(boolean keepScreen, String message) {
  Dialog dialog = buildDialog(message, StringTable.decode(596), null);
  dialog.findViewById(R.id.b1).setOnClickListener(new ConditionalDismissListener(keepScreen, dialog));
  // With keepScreen false, back cannot close the dialog, so OK, which finishes the screen, is the
  // only way out.
  dialog.setCancelable(keepScreen);
  dialog.show();
 }

 public static void showAlert(String message, IndexCallback callback) {
  Dialog dialog = buildDialog(message, StringTable.decode(596), null);
  dialog.findViewById(R.id.b1).setOnClickListener(new DismissThenSelectZeroListener(dialog, callback));
  // Not cancelable, so the dialog only closes through the OK button and its listener.
  dialog.setCancelable(false);
  dialog.show();
 }

 public static void showConfirm(String message, IndexCallback callback) {
  // The dialog stays cancelable, so back closes it without any index reaching the callback.
  showTwoButtons(StringTable.decode(597), StringTable.decode(598), message, callback, false);
 }

 public static void showChoiceDialog(String message, IndexCallback callback) {
  showTwoButtons(StringTable.decode(596), StringTable.decode(599), message, callback, true);
 }

 public static void showCustomDialog(String first, String second, String message, IndexCallback callback) {
  showTwoButtons(first, second, message, callback, false);
 }

 // Two buttons report 1 and 2; the choice dialog's first button reports 1 and its second only closes it.
 public static void showTwoButtons(String first, String second, String message, IndexCallback callback, boolean alt) {
  Dialog dialog = buildDialog(message, first, second);
  dialog.findViewById(R.id.b1).setOnClickListener(alt ? new DismissThenSelectFirstAltListener(dialog, callback) : new DismissThenSelectFirstListener(dialog, callback));
  dialog.findViewById(R.id.b2).setOnClickListener(alt ? new DismissAndCloseDrawerListener(dialog) : new DismissThenSelectSecondListener(dialog, callback));
  // The dialog keeps the default cancelable setting, so back or an outside tap closes it without
  // calling the callback.
  dialog.show();
 }

 // 0 short, 1 long.
 public static void showToast(int length, String text) {
  // Any value other than 1 gives a short toast.
  Toast.makeText(appContext, text, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
 }

 // ---- intents ----

 public static void startActivityWithExtras(Class<?> cls) {
  // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so appContext must
  // be an Activity here.
  appContext.startActivity(new Intent(appContext, cls));
 }

 public static void startActivityWithExtras(Class<?> cls, String key, String value) {
  appContext.startActivity(new Intent(appContext, cls).putExtra(key, value));
 }

 public static void startNewTask(Class<?> cls) {
  // NEW_TASK with CLEAR_TASK removes every activity in the task, so cls becomes the only screen
  // and back leaves the app.
  appContext.startActivity(new Intent(appContext, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
 }

 /**
  * Throws ClassCastException unless appContext is an Activity.
  */
 public static void finishActivity() {
  ((Activity) appContext).finish();
 }

 public static void restartApp() {
  // The app's own launch intent, started below on a cleared task so the stack starts fresh.
  Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
  appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
 }

 // Mode 0 opens the text as a WhatsApp link; mode 1 sends the text through WhatsApp (its package
 // is a hidden string; 600 is an index no other code uses).
 public static void openWhatsapp(String text, int mode) {
  if (mode == 0) {
   // Mode 0 needs text to be a full link; any other mode sends the text instead.
   appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
  } else {
   Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
   // setPackage limits the share to one app; if that app is not installed, startActivity throws
   // ActivityNotFoundException.
   appContext.startActivity(intent.setPackage(StringTable.decode(600)));
  }
 }

 // Opens a WhatsApp chat; the parts (country code, number, "?text=" and message) are joined in order
 // after the chat address, a hidden string (601 is an index no other code uses).
 public static void openChat(String first, String second, String third) {
  // Uri.parse encodes nothing, so the parts must already be valid in a URI.
  appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringTable.decode(601) + first + second + third)));
 }

 // Opens the dialer; the parts (country code, number) are joined in order.
 public static void dialNumber(String first, String second) {
  // E.g. "+91" and "9876543210" give "tel:+919876543210". ACTION_DIAL only opens the dialer and
  // needs no call permission.
  appContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + first + second)));
 }

 public static void shareEmail(String address, String subject) {
  // SENDTO with a mailto: URI offers only mail apps; a null address becomes "mailto:null".
  Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
  appContext.startActivity(intent.putExtra(Intent.EXTRA_SUBJECT, subject));
 }

 // The store page's address is a hidden string; 602 is an index no other code uses.
 public static String storeLink() {
  // The package name is appended, so the link always leads to this app's page.
  return StringTable.decode(602) + appContext.getPackageName();
 }

 public static void openPlayStore() {
  appContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
 }

 // Shares the launcher icon with a caption and the store link; the caption is a hidden string (620
 // is an index no other code uses).
 public static void shareLauncherIcon() {
  shareImage(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher), StringTable.decode(620) + storeLink());
 }

 // Shares a picture of the current screen with the caption.
 public static void shareScreenshot(String caption) {
  View view = ((Activity) appContext).getWindow().getDecorView().getRootView();
  // The bitmap takes the root view's size; a view not laid out yet has width 0, and createBitmap
  // throws on that.
  Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
  view.draw(new Canvas(bitmap));
  shareImage(bitmap, caption);
 }

 public static void shareImage(Bitmap bitmap, String text) {
  // One fixed cache file, overwritten by each share.
  File file = new File(appContext.getCacheDir(), "share.png");
  try (FileOutputStream out = new FileOutputStream(file)) {
   // The quality of 100 does not matter for PNG, which is lossless.
   bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
  } catch (IOException e) {
   // A write failure shows the exception text in a long toast and shares nothing.
   showToast(1, e.toString());
   return;
  }
  // The authority must match a FileProvider declared as <package>.fileprovider that covers the
  // cache directory.
  Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file);
  Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, text);
  // Lets the receiving app read the content URI.
  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
  // A null title leaves the system's default chooser title.
  appContext.startActivity(Intent.createChooser(intent, null));
 }

 // ---- misc ----

 public static void speak(final String text) {
  // A new engine on every call; the text is spoken only after it reports SUCCESS, and QUEUE_FLUSH
  // drops anything still queued on it.
  textToSpeech = new TextToSpeech(appContext, status -> {
   if (status == TextToSpeech.SUCCESS) {
    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
   }
  });
 }

 public static InputMethodManager inputMethods() {
  return (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
 }

 public static void hideKeyboard() {
  // Falls back to a bare View when nothing has focus, so there is still a view to take a window
  // token from.
  View view = ((Activity) appContext).getCurrentFocus();
  if (view == null) {
   view = new View(appContext);
  }
  inputMethods().hideSoftInputFromWindow(view.getWindowToken(), 0);
 }

 public static void toggleKeyboard() {
  // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
  inputMethods().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
 }

 public static ClipboardManager clipboard() {
  return (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
 }

 // The clipboard's text, or "" when it holds none.
 public static String getClipboardText() {
  ClipData clip = clipboard().getPrimaryClip();
  // coerceToText turns a non-text item into text, e.g. a URI into its string form.
  return clip == null || clip.getItemCount() == 0 ? "" : clip.getItemAt(0).coerceToText(appContext).toString();
 }

 public static void copyToClipboard(String text) {
  // The app name serves as the clip's label.
  clipboard().setPrimaryClip(ClipData.newPlainText(appContext.getString(R.string.app_name), text));
 }

 // The content behind the uri as Base64 ("" if it cannot be read).
 public static String uriToBase64(Uri uri) {
  try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
   ByteArrayOutputStream out = new ByteArrayOutputStream();
   // Reads in 8 KB chunks; NO_WRAP keeps the Base64 on one line, and a read failure returns "".
   byte[] buffer = new byte[8192];
   for (int n; (n = in.read(buffer)) != -1; ) {
    out.write(buffer, 0, n);
   }
   return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
  } catch (IOException e) {
   return "";
  }
 }

 // Runs the action on the main thread after ms milliseconds.
 public static void runDelayed(long ms, final ActionCallback action) {
  // The Handler is bound to the main looper, so the action runs on the UI thread whichever thread
  // calls this.
  new Handler(Looper.getMainLooper()).postDelayed(action::onAction, ms);
 }

 public static float dpToPx(float dp) {
  // E.g. 16 dp on a screen of density 2.0 gives 32 px.
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.getResources().getDisplayMetrics());
 }

 public static void setHtmlText(TextView textView, String html) {
  // LEGACY mode separates block elements with blank lines.
  textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
 }

 public static void blinkView(View view) {
  // Fades from 0 to 1 in 500 ms and back, repeating until the view's animation is cleared.
  Animation animation = new AlphaAnimation(0.0f, 1.0f);
  animation.setDuration(500);
  animation.setRepeatMode(Animation.REVERSE);
  animation.setRepeatCount(Animation.INFINITE);
  view.startAnimation(animation);
 }

 // A kind stored with the link wins; otherwise the link decides.
 public static String classifyNumber(String link, String type) {
  // type must be exactly one of the five letters; "" or "YP" falls back to classifying the link.
  return type.length() == 1 && "YPWEI".contains(type) ? type : classifyNumber(link);
 }

 // Link kinds, as the callers' switches test them (hash codes 89, 80, 87, 69, 73): "Y" YouTube,
 // "P" phone number, "W" WhatsApp, "E" e-mail, "I" any other (web) link. The YouTube and WhatsApp
 // markers are hidden strings; 621-624 are indexes no other code uses.
 public static String classifyNumber(String link) {
  String lower = link.toLowerCase();
  // Order matters: the YouTube and WhatsApp markers win over the e-mail and phone tests below.
  if (lower.contains(StringTable.decode(621)) || lower.contains(StringTable.decode(622))) {
   return "Y";
  }
  if (lower.contains(StringTable.decode(623)) || lower.contains(StringTable.decode(624))) {
   return "W";
  }
  // An "@" with no "/" counts as e-mail; a link containing both goes on to the later tests.
  if (lower.contains("@") && !lower.contains("/")) {
   return "E";
  }
  // Needs at least 10 digits and only "+", digits, spaces, parentheses and dashes; "+91
  // 98765-43210" gives "P", "12345" gives "I".
  if (normalizePhone(link).length() >= 10 && link.matches("[+\\d\\s()-]+")) {
   return "P";
  }
  return "I";
 }

 // Only the digits of a phone number ("+91 98765-43210" gives "919876543210").
 public static String normalizePhone(String phone) {
  return phone.replaceAll("\\D", "");
 }

 // The first word of a name, capitalised, for the spoken greeting.
 public static String extractFirstName(String name) {
  // Splits on whitespace after trimming; a blank name gives "", since splitting "" yields one
  // empty string. E.g. "  rAVI kumar" gives "Ravi".
  String first = name.trim().split("\\s+")[0];
  return first.isEmpty() ? first : first.substring(0, 1).toUpperCase() + first.substring(1).toLowerCase();
 }
}
