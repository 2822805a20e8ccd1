/*
 * Handles the server reply to a staff deletion. On success it removes an entry from the shared
 * AppUtils.jsonData array, restores the search view, refreshes the adapter and rewrites the
 * total-users label. The alert with the server message is shown whether or not the call succeeded.
 */
package app.results.ui;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

public final class DeleteResultCallback implements LoginCallback {

    public final StaffFragment.StaffAdapter adapter;

    public final int position;

    public DeleteResultCallback(StaffFragment.StaffAdapter staffAdapter, int i) {
        this.adapter = staffAdapter;
        this.position = i;
    }

    @Override
    public final void onLoginResult(boolean success, boolean showLoader, String message, JSONObject jsonObject) {
        StaffFragment.StaffAdapter staffAdapter = this.adapter;
        int i = this.position;
        if (success) {
            try {
                // The array index comes from a string field in the row's map, not from position,
                // so the JSON array and the displayed list need not share an order. parseInt needs
                // a numeric value there, and position must still index displayedUsers.
                AppUtils.jsonData.getJSONArray(StringTable.decode(871)).remove(Integer.parseInt(StaffFragment.displayedUsers.get(i).get(StringTable.decode(872))));
                staffAdapter.fragment.restoreSearch();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            StaffFragment staffFragment = staffAdapter.fragment;
            try {
                // The adapter may not exist yet, in which case the refresh is skipped and only the
                // label is updated.
                if (staffFragment.adapter != null) {
                    staffFragment.adapter.notifyDataSetChanged();
                }
                // Show the full count when no search is active, else the match count
                TextView textView = (TextView) staffFragment.activity.findViewById(R.id.tvTotUsrsb);
                StringBuilder append = new StringBuilder().append(StringTable.decode((!staffFragment.searchEtb.hasFocus()) && staffFragment.searchEtb.getText().toString().length() == 0 ? 932 : 933));
                // The count is list.size() appended to the chosen prefix; for example, 12 entries
                // give the prefix followed by 12.
                ArrayList<HashMap<String, String>> list = (!staffFragment.searchEtb.hasFocus()) && staffFragment.searchEtb.getText().toString().length() == 0 ? StaffFragment.displayedUsers : StaffFragment.searchList;
                AppUtils.setHtmlText(textView, append.append(list.size()).toString());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        AppUtils.showAlert(true, message);
    }
}
