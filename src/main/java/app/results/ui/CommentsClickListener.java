/*
 * Opens the Comments screen for one row of AppHelper.resultLists[0]. The row's value under the key
 * from entry 755 is passed as the extra named by entry 754, and the position is fixed when the
 * listener is built.
 */
package app.results.ui;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.Comments;
import app.text.StringTable;
import app.util.AppHelper;

public final class CommentsClickListener implements View.OnClickListener {
    public final int position;

    public CommentsClickListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHelper.startActivityWithExtras(Comments.class, StringTable.decode(754), AppHelper.resultLists[0].get(this.position).get(StringTable.decode(755)));
    }
}
