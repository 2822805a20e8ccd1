/*
 * On click, sets the owning registration fragment's image slot to 1. It then launches the image
 * cropper from the fragment's activity with guidelines on and flipping disabled.
 */
package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.cropper.ImageCropper;

public final class ImagePickClickListener implements View.OnClickListener {

    public final CommunityRegisterFragment fragment;

    public ImagePickClickListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        // The slot is assigned first, so it already reads 1 when the cropper starts.
        fragment.imageSlot = 1;
        // Configure and launch the image cropper
        ImageCropper.Builder builder = ImageCropper.builder();
        ImageCropper.Guidelines guidelines = ImageCropper.Guidelines.ON;
        ImageCropper.Options options = builder.options;
        options.guidelines = guidelines;
        options.allowFlipping = false;
        FragmentActivity activity = fragment.getActivity();
        // Throws NullPointerException if the fragment is detached and getActivity() returns null,
        // instead of passing null to start.
        Objects.requireNonNull(activity);
        builder.start(activity);
    }
}
