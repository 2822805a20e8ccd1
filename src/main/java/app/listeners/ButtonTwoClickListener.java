package app.listeners;

import android.view.View;

import app.util.AppUtils;

/**
 * Shared back button of the CheckResult screen: closes it.
 */
public final class ButtonTwoClickListener implements View.OnClickListener {
    /**
     * Stateless, so every CheckResult screen can share this one instance.
     */
    public static final ButtonTwoClickListener INSTANCE = new ButtonTwoClickListener();

    @Override
    public final void onClick(View view) {
        AppUtils.finishActivity();
    }
}
