package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

/**
 * Shared touch listener for the feedback form's layout: hides the keyboard on any touch.
 */
public final class LayoutTouchListener implements View.OnTouchListener {
    public static final LayoutTouchListener INSTANCE = new LayoutTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppUtils.hideKeyboard();
        // Unconsumed, so taps on the views underneath still work.
        return false;
    }
}
