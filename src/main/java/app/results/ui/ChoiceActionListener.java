/*
 * Handles a choice picked from an option list for one row of the student list. Choice 1 dials a
 * number and choice 2 opens a chat, each using fields read from that row's map.
 */
package app.results.ui;

import app.callbacks.IndexCallback;
import app.text.StringTable;
import app.util.AppHelper;

public final class ChoiceActionListener implements IndexCallback {
    public final int position;

    public ChoiceActionListener(int i) {
        this.position = i;
    }

    @Override
    public final void onIndexChanged(int index) {
        int i = this.position;
        // Any other index, including 0, does nothing. The row is looked up in visibleUsers when
        // the choice arrives, not when the listener was built.
        switch (index) {
            case 1:
                AppHelper.dialNumber(StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1181)), StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1182)));
                return;
            case 2:
                AppHelper.openChat(StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1183)), StudentListFragment.visibleUsers.get(i).get(StringTable.decode(1184)), StringTable.decode(1185));
                return;
            default:
                return;
        }
    }
}
