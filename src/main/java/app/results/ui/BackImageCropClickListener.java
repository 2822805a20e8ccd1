package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import nikhil.reddy.MNB.util.edmodo.CropImageView;

/**
 * Tapping the back image view marks slot 2 and opens the cropper again, so onActivityResult sends
 * the result to the back photo.
 */
public final class BackImageCropClickListener implements  View.OnClickListener {
    public BackImageCropClickListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        // This has to be set before the cropper is launched, because ImageUploadTask reads
        // imageSlot later to pick front or back.
        fragment.imageSlot=2;
        g.a.a.f.v0.e_2.b_2 builder=g.a.a.f.v0.e_2.a();
        builder.a.e_4= CropImageView.c_2.d;
        builder.a.Q=false;
        FragmentActivity activity=fragment.f();
        Objects.requireNonNull(activity);
        builder.a(activity);
    }
    public final CommunityRegisterFragment fragment;
}
