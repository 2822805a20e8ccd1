/*
 * Callback that reports a marks request and, when data came back, shows it as a list. It first
 * alerts the message. It then refills the caller's shared list from the response's JSON array, one
 * two-key map per entry. Finally it shows that list in a non-cancelable dialog with a
 * RecyclerView, vertical dividers and a close button.
 */
package app.util;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LoginCallback;
import app.format.TextFormatter;
import app.text.StringTable;
import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MarksHistoryListener implements LoginCallback {

 public final String suffix;
 public final ArrayList items;
 public final boolean hideOrg;
 public final String title;

 public MarksHistoryListener(String suffix, ArrayList items, boolean hideOrg, String title) {
  this.suffix = suffix;
  this.items = items;
  this.hideOrg = hideOrg;
  this.title = title;
 }

 @Override
 public final void onLoginResult(boolean success, boolean hasData, String message, JSONObject response) {
  String suffix = this.suffix;
  ArrayList arrayList = items;
  String title = this.title;
  // The alert always appears, even when hasData is false. On failure a table string plus suffix is
  // appended; for example, failure with suffix "X" shows message, then the table text, then "X".
  AppHelper.showAlert(true, !success ? message.concat(StringTable.decode(606) + suffix) : message);
  if (hasData) {
   // optJSONArray returns null for a missing or non-array key, so hasData must only be true when
   // the array exists; marks.length() needs it.
   JSONArray marks = response.optJSONArray(StringTable.decode(607));
   // Clearing first means the list holds only this response: three entries leave exactly three
   // maps.
   arrayList.clear();
   for (int i = 0; i < marks.length(); i++) {
    HashMap hashMap = new HashMap();
    // optString returns a default instead of throwing when a field is missing, so an incomplete
    // entry still yields a row.
    hashMap.put(StringTable.decode(608), marks.optJSONObject(i).optString(StringTable.decode(609)));
    hashMap.put(StringTable.decode(610), marks.optJSONObject(i).optString(StringTable.decode(611)));
    arrayList.add(hashMap);
   }
   Dialog dialog = new Dialog(AppHelper.appContext, R.style.AlertDialogCustom);
   dialog.setContentView(R.layout.custom_alert_marks_history);
   // Back presses and outside taps cannot close it; the b1 handler below dismisses it.
   dialog.setCancelable(false);
   // When hideOrg is true, morg keeps whatever text the layout gives it.
   if (!hideOrg) {
    ((TextView) dialog.findViewById(R.id.morg)).setText(StringTable.decode(612));
   }
   ((TextView) dialog.findViewById(R.id.tv2)).setText(TextFormatter.newBuilder(title).append(StringTable.decode(613)).toString());
   dialog.findViewById(R.id.b1).setOnClickListener(new DismissDialogListener(dialog));
   RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv1);
   MarksAdapter markAdapter = new MarksAdapter(arrayList);
   markAdapter.setHasStableIds(false);
   LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppHelper.appContext);
   // The divider below uses the same orientation.
   linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
   recyclerView.setLayoutManager(linearLayoutManager);
   recyclerView.addItemDecoration(new DividerItemDecoration(AppHelper.appContext, linearLayoutManager.getOrientation()));
   recyclerView.setAdapter(markAdapter);
   markAdapter.notifyDataSetChanged();
   // A failing show() is only printed; items stays refilled either way.
   try {
    dialog.show();
   } catch (Exception exc) {
    exc.printStackTrace();
   }
  }
 }
}
