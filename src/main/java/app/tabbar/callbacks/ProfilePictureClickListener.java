/*
 * Sets crop options with guidelines shown and flipping turned off, then starts the cropper from
 * the stored Dashboard so that activity receives the result.
 */
package app.tabbar.callbacks;

import android.view.View;

import app.util.cropper.ImageCropper;

import nikhil.reddy.MNB.activities.tabbarcontrollers.Dashboard;

/**
 * Starts the cropper for a new profile picture; Dashboard.onActivityResult(203) uploads the crop.
 */
public final class ProfilePictureClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public ProfilePictureClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        ImageCropper.Builder builder = ImageCropper.builder();
        builder.options.guidelines = ImageCropper.Guidelines.ON;
        builder.options.allowFlipping = false;
        builder.start(dashboard);
    }
}
