package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.crop.CropLauncher;
import app.util.crop.CropOptions;
import nikhil.reddy.MNB.util.edmodo.CropImageView;

/**
 * Starts the image cropper for the register fragment.
 */
public final class ImagePickClickListener implements View.OnClickListener {

    public final CommunityRegisterFragment fragment;

    public ImagePickClickListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        // Set before launching so the crop result can be routed to image slot 1.
        fragment.imageSlot = 1;
        // Configure and launch the image cropper
        CropLauncher.Builder builder = CropLauncher.builder();
        CropImageView.CropShape shape = CropImageView.CropShape.PRIMARY;
        CropOptions options = builder.options;
        options.cropShape = shape;
        // The option is turned off for this crop.
        options.optionEnabled = false;
        FragmentActivity activity = fragment.getActivity();
        // Throws if the fragment is no longer attached to an activity, before the cropper is
        // started.
        Objects.requireNonNull(activity);
        builder.start(activity);
    }
}
