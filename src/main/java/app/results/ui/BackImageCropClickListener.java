/*
 * Handles a tap on the register screen's back image view. It sets the fragment's imageSlot to 2,
 * then launches ImageCropper on the fragment's activity with guidelines shown and flipping turned
 * off.
 */
package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.cropper.ImageCropper;

public final class BackImageCropClickListener implements  View.OnClickListener {
    public BackImageCropClickListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        // The slot is set before the crop starts because ImageUploadTask reads imageSlot to decide
        // that the result fills the back image.
        fragment.imageSlot=2;
        ImageCropper.Builder builder=ImageCropper.builder();
        builder.options.guidelines= ImageCropper.Guidelines.ON;
        builder.options.allowFlipping=false;
        FragmentActivity activity=fragment.getActivity();
        Objects.requireNonNull(activity);
        builder.start(activity);
    }
    public final CommunityRegisterFragment fragment;
}
