package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

/**
 * Shared touch listener for the feedback scroll view: hides the keyboard on any touch.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public static final ScrollTouchListener INSTANCE = new ScrollTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AppUtils.hideKeyboard();
        // Unconsumed, so the view still scrolls.
        return false;
    }
}
