package app.listeners;

import app.callbacks.ActionCallback;
import app.util.AppUtils;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.AboutUs;

/**
 * Blinks the About us screen's YouTube button, the first timed step after the screen opens.
 */
public final class AboutUsDelayTask implements ActionCallback {
    public final AboutUs aboutUs;

    public AboutUsDelayTask(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public final void onAction() {
        // Looked up on each run, so it acts on the view the screen shows at that moment.
        AppUtils.blinkView(aboutUs.findViewById(R.id.youtube));
    }
}
