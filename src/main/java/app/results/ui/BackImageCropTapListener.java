/*
 * Handles a tap on the register screen's back photo panel. It sets the fragment's imageSlot to 2,
 * then opens ImageCropper with guidelines on and flipping off, just as the back-image listener
 * does.
 */
package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.cropper.ImageCropper;

public final class BackImageCropTapListener implements View.OnClickListener {
    public BackImageCropTapListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        fragment.imageSlot = 2;
        ImageCropper.Builder builder=ImageCropper.builder();
        builder.options.guidelines= ImageCropper.Guidelines.ON;
        builder.options.allowFlipping=false;
        FragmentActivity activity=fragment.getActivity();
        // Throws NullPointerException when the fragment is not attached to an activity, so no crop
        // screen opens in that case.
        Objects.requireNonNull(activity);
        builder.start(activity);
    }
    public final CommunityRegisterFragment fragment;
}
