/*
 * A stateless tap handler that only hides the keyboard; one shared INSTANCE serves every view it
 * is attached to.
 */
package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

public final class NewPostHideKeyboardClickListener implements View.OnClickListener {
    public static final NewPostHideKeyboardClickListener INSTANCE = new NewPostHideKeyboardClickListener();

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard();
    }
}
