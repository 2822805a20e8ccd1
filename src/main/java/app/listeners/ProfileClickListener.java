package app.listeners;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;
import app.util.cropper.ImageCropper;

import java.util.Objects;

import nikhil.reddy.MNB.activities.Profile;

/**
 * Starts the cropper on the profile screen, whose onActivityResult uploads the picture, and shows a
 * fixed toast; it ignores which view was tapped.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final void onClick(View view)
    {
        Objects.requireNonNull(profile);
        ImageCropper.Builder builder = ImageCropper.builder();
        builder.options.guidelines = ImageCropper.Guidelines.ON;
        builder.options.allowFlipping = false;
        builder.start(profile);
        AppUtils.showToast(1, StringTable.decode(1341));
    }
}
