package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import nikhil.reddy.MNB.util.edmodo.CropImageView;

/**
 * Tapping the back photo panel chooses slot 2 and starts the cropper; this does the same as
 * BackImageCropClickListener.
 */
public final class BackImageCropTapListener implements View.OnClickListener {
    public BackImageCropTapListener(CommunityRegisterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        CommunityRegisterFragment fragment = this.fragment;
        fragment.imageSlot = 2;
        g.a.a.f.v0.e_2.b_2 builder=g.a.a.f.v0.e_2.a();
        builder.a.e_4= CropImageView.c_2.d;
        builder.a.Q=false;
        FragmentActivity activity=fragment.f();
        Objects.requireNonNull(activity);
        builder.a(activity);
    }
    public final CommunityRegisterFragment fragment;
}
