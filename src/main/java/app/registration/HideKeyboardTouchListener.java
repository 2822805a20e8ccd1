package app.registration;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

/**
 * Hides the keyboard when the ModStaffBase form background is touched.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public static final HideKeyboardTouchListener INSTANCE = new HideKeyboardTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboard();
        // Not consumed, so the touch still reaches the views underneath.
        return false;
    }
}
