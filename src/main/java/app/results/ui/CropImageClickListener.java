/*
 * When tapped, the register fragment is marked with image slot 1 and the image cropper is launched
 * on the fragment's activity, with guidelines shown and flipping turned off.
 */
package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.cropper.ImageCropper;

public final class CropImageClickListener implements View.OnClickListener {
    public final CommunityRegisterFragment target;

    public CropImageClickListener( CommunityRegisterFragment t) {
        target = t;
    }

    @Override
    public final void onClick( View view) {
        // The slot number is written onto the fragment before the cropper starts.
        target.imageSlot = 1;
        ImageCropper.Builder cropImage = ImageCropper.builder();
        cropImage.options.guidelines = ImageCropper.Guidelines.ON;
        // cropConfig is the builder's own options object, so setting allowFlipping here changes
        // the builder that start uses.
        ImageCropper.Options cropConfig = cropImage.options;
        cropConfig.allowFlipping = false;
        FragmentActivity activity = target.getActivity();
        // getActivity() is null when the fragment is detached. The click then fails here with a
        // NullPointerException instead of inside start.
        Objects.requireNonNull(activity);
        cropImage.start(activity);
    }
}
