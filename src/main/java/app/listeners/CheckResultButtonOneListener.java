package app.listeners;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import java.util.ArrayList;

import nikhil.reddy.MNB.activities.CheckResult;
import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

/**
 * Builds the roll number from the wheels of the CheckResult screen and opens CheckResults for it.
 */
public final class CheckResultButtonOneListener implements View.OnClickListener {
    public final CheckResult activity;

    public CheckResultButtonOneListener(CheckResult activity) {
        this.activity = activity;
    }

    /**
     * Joins the centred item of each wheel in order. The two character wheels show the digits with
     * a suffix, so they add only their first character.
     */
    public String buildRoll() {
        StringBuilder roll = new StringBuilder();
        for (int j = 0; j < activity.loopViews.length; j++) {
            // Only the last list in wheelLists[j] is read, so it must be the list whose items
            // loopViews[j] shows.
            ArrayList<String> items = activity.wheelLists[j].get(activity.wheelLists[j].size() - 1);
            String item = items.get(activity.loopViews[j].getSelectedItem());
            // Compared by reference: only the charOptions object itself is cut to one character,
            // and an equal copy would be appended whole.
            roll.append(items == activity.charOptions ? item.substring(0, 1) : item);
        }
        return roll.toString();
    }

    @Override
    public final void onClick(View view) {
        // CheckResultsCallback reads the roll under this key.
        AppUtils.startActivityWithExtras(CheckResults.class, StringTable.decode(1939), buildRoll());
    }
}
