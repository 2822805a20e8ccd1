/*
 * Sends a new post when the submit button is tapped. If NewPost.message is empty, an alert is
 * shown and nothing is sent. The request map carries the cleaned message, the stored role, the
 * year and branch indexes, the link text and its type, and one value chosen by role.
 */
package app.listeners.page;

import android.view.View;

import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.PrefKeys;

import java.util.HashMap;

import nikhil.reddy.MNB.activities.princi.NewPost;

public final class NewPostSubmitClickListener implements View.OnClickListener {
    public final NewPost newPost;

    public NewPostSubmitClickListener(NewPost newPost) {
        this.newPost = newPost;
    }

    @Override
    public final void onClick(View view) {
        NewPost newPost = this.newPost;
        // linkText is refreshed from the field on every tap, but message is not read from any
        // field here.
        newPost.linkText = newPost.linkEdit.getText().toString();
        if (newPost.message.length() == 0) {
            AppUtils.showAlert(true, StringTable.decode(1460));
        } else {
            final HashMap<String, String> postMap = new HashMap<>();
            // The three replacements run in order, so each one sees the output of the one before.
            postMap.put(StringTable.decode(1461), newPost.message.replace(StringTable.decode(567), StringTable.decode(568)).replace(StringTable.decode(569), StringTable.decode(570)).replace(StringTable.decode(571), StringTable.decode(572)));
            postMap.put(StringTable.decode(1462), AppUtils.getPrefInt(PrefKeys.keyRole) + StringTable.decode(1463));
            postMap.put(StringTable.decode(1464), newPost.yearIndex + StringTable.decode(1465));
            postMap.put(StringTable.decode(1466), newPost.branchIndex + StringTable.decode(1467));
            postMap.put(StringTable.decode(1468), newPost.linkText);
            // An empty link sends a fixed table value as its type instead of the selected
            // linkType.
            postMap.put(StringTable.decode(1469), (newPost.linkText.length() == 0) ? StringTable.decode(1470) : newPost.linkType);
            // Role 2 selects one table value; every other role selects the other.
            postMap.put(StringTable.decode(1471), (AppUtils.getPrefInt(PrefKeys.keyRole) == 2) ? StringTable.decode(1472) : StringTable.decode(1473));
            AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 296), postMap, NewPostResultCallback.INSTANCE);
        }
    }
}
