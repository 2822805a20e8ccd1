/*
 * Loads the comments list from a reply. Each object in a JSON array becomes a string-to-string map
 * of all its fields, and the total count is shown in a header. A new CommentAdapter with a
 * vertical layout manager is then installed on the recycler view.
 */
package app.listeners.page;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.LoginCallback;
import app.text.StringTable;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.princi.Comments;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommentsDataCallback implements LoginCallback {
    public final Comments comments;

    public CommentsDataCallback(Comments comments) {
        this.comments = comments;
    }

    @Override
    public final void onLoginResult(boolean success, boolean invokePingdom, String invokePollString, JSONObject pingdomData)
    {
        Comments comments = this.comments;
        Objects.requireNonNull(comments);
        // The alert always gets true as its first argument, whatever success holds.
        AppUtils.showAlert(true, invokePollString);
        if (invokePingdom)
        {
            // If the array is missing, optJSONArray returns null and the length call below throws
            // NullPointerException.
            JSONArray jsonArray = pingdomData.optJSONArray(StringTable.decode(1506));
            AppUtils.setHtmlText((TextView) comments.findViewById(R.id.tvTotUsrs), StringTable.decode(1507) + jsonArray.length());
            comments.displayedItems.clear();
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                HashMap<String, String> poll = new HashMap<>();
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    // optString turns every field value, including numbers and nested values, into
                    // its string form.
                    poll.put(next, jsonObject.optString(next));
                }
                comments.displayedItems.add(poll);
            }
            // allItems and displayedItems now name the same list object, so an in-place change to
            // one shows through the other. ResetCommentsClickListener uses allItems to restore the
            // full list.
            comments.allItems = comments.displayedItems;
            comments.adapter = comments.new CommentAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(comments);
            linearLayoutManager.setOrientation(1);
            comments.recyclerView.setLayoutManager(linearLayoutManager);
            comments.adapter.setHasStableIds(false);
            comments.recyclerView.setAdapter(comments.adapter);
            if (comments.adapter != null) {
                comments.adapter.notifyDataSetChanged();
            }
        }
    }
}
