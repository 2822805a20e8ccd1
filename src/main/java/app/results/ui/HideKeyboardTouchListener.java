/*
 * Shared touch listener that hides the soft keyboard on any touch of its view.
 */
package app.results.ui;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.AppHelper;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public static final HideKeyboardTouchListener instance=new HideKeyboardTouchListener();
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ArrayList<HashMap<String, String>> displayed = StaffFragment.displayedUsers;
        AppHelper.hideKeyboard();
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
