/*
 * Handles the server reply for deleting one entry of the student list's visible users. On success
 * it removes the matching element from the shared JSON data, rebuilds the list and refreshes its
 * count. The server message is shown in every case.
 */
package app.results.ui;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppHelper;

public final class DeleteStaffCallback implements LoginCallback {
    public final StudentListFragment.StudentAdapter adapter;
    public final int position;

    public DeleteStaffCallback(StudentListFragment.StudentAdapter staffAdapter, int i) {
        this.adapter = staffAdapter;
        this.position = i;
    }

    @Override
    public final void onLoginResult(boolean statusSuccess, boolean isInternetAvailable, String message, JSONObject statusObject) {
        StudentListFragment.StudentAdapter staffAdapter = this.adapter;
        int i = this.position;

        Objects.requireNonNull(staffAdapter);
        if (statusSuccess) {
            try {
                // The array index to remove is parsed from a field of the row's map, so that field
                // must hold a decimal integer.
                AppHelper.jsonData.getJSONArray(StringTable.decode(1203))
                        .remove(Integer.parseInt(
                                StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1204))
                                )
                        );
                staffAdapter.fragment.restoreSearch();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The count is refreshed on success even when the removal above threw a JSONException.
            staffAdapter.fragment.refreshCount();
        }
        AppHelper.showAlert(true, message);
    }
}
