/*
 * Checks the two login fields on the login fragment and either starts a community login or shows
 * one alert. The roll number must be exactly 10 characters and the access code exactly 5.
 */
package app.results.ui;

import android.view.View;

import app.text.StringTable;
import app.util.AppHelper;
import nikhil.reddy.MNB.activities.tabbarcontrollers.Community;

public final class CodeSubmitClickListener implements View.OnClickListener {
    public final CommunityLoginFragment target;

    /**
     * Keeps the fragment whose rollNumber and accessCode fields are read on every click.
     */
    public CodeSubmitClickListener(CommunityLoginFragment some) {
        target = some;
    }

    @Override
    public final void onClick(View view) {
        int id;
        // The roll number is checked first, so at most one alert appears. For example, a
        // 9-character roll number shows entry 712 even when the code is also wrong.
        if  (target.rollNumber.length() != 10 ) {
            id = 712;
        } else if  (target.accessCode.length() != 5) {
            id = 713;
        } else {
            // The login is reached only when both lengths match exactly, and the method returns
            // before the alert line runs.
            Community.login( target.rollNumber,  target.accessCode, false);
            return;
        }
        AppHelper.showAlert(true, StringTable.decode(id));
    }
}
