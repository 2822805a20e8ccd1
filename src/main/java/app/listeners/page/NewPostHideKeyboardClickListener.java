package app.listeners.page;

import android.view.View;

import app.util.AppUtils;

public final class NewPostNoopClickListener implements View.OnClickListener {
    public static final NewPostNoopClickListener INSTANCE = new NewPostNoopClickListener();

    @Override
    public final void onClick(View view) {
        // Only hides the keyboard; one shared instance serves all views.
        AppUtils.hideKeyboard();
    }
}
