package app.registration;

import android.view.MotionEvent;
import android.view.View;

import nikhil.reddy.MNB.activities.userbase.ModStudBase;

/**
 * Tapping the right drawable of the token field generates a new token.
 */
public final class RightDrawableTouchListener implements View.OnTouchListener {
    public final ModStudBase student;

    public RightDrawableTouchListener(ModStudBase student) {
        this.student = student;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The total right padding covers the drawable, so a touch to the right of the text area is
        // on it.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= v.getWidth() - student.tokenField.getTotalPaddingRight()) {
            student.generateToken();
            // Consuming the up event keeps the field from treating the tap as text input. All
            // other events, the down included, return false and reach the field.
            return true;
        }
        return false;
    }
}
