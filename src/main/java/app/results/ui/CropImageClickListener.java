package app.results.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.util.crop.CropScreen;
import app.util.crop.CropSettings;
import nikhil.reddy.MNB.util.edmodo.CropImageView;

public final class CropImageClickListener implements View.OnClickListener {
    public final CommunityRegisterFragment target;

    public CropImageClickListener( CommunityRegisterFragment t) {
        target = t;
    }

    @Override
    public final void onClick( View view) {
        // Slot 1 tells the later crop result which image it belongs to; it must be set before the
        // crop screen starts.
        target.imageSlot = 1;
        CropScreen.Builder cropImage = CropScreen.builder();
        cropImage.settings.viewOption = CropImageView.c_2.d;
        CropSettings cropConfig = cropImage.settings;
        cropConfig.enabledOption = false;
        FragmentActivity activity = target.getActivity();
        // Throws if the fragment is detached, instead of starting with a null activity.
        Objects.requireNonNull(activity);
        cropImage.start(activity);
    }
}
