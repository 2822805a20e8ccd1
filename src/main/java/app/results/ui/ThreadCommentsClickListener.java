/*
 * Opens the Comments screen for one row of AppHelper.resultLists[2], passing that row's value
 * under the entry 792 key as the extra named by entry 791. The row position is fixed when the
 * listener is built.
 */
package app.results.ui;

import android.view.View;

import nikhil.reddy.MNB.activities.princi.Comments;
import app.text.StringTable;
import app.util.AppHelper;

public final class ThreadCommentsClickListener implements View.OnClickListener {
    public final int position;

    public ThreadCommentsClickListener(int position) {
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppHelper.startActivityWithExtras(Comments.class, StringTable.decode(791), AppHelper.resultLists[2].get(this.position).get(StringTable.decode(792)));
    }
}
