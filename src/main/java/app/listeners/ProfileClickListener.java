package app.listeners;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import java.util.Objects;

import nikhil.reddy.MNB.activities.Profile;

/**
 * Shows a fixed toast and ignores which view was tapped.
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
        AppUtils.showToast(1, StringTable.decode(1341));
    }
}
