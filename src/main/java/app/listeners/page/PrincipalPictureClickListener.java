package app.listeners.page;

import android.view.View;

import app.util.cropper.ImageCropper;

import nikhil.reddy.MNB.activities.princi.Principal;

/**
 * Starts the cropper on the principal's screen; the crop result comes back to its onActivityResult.
 */
public final class NoOpClickListener implements View.OnClickListener{
public final Principal principal;

public NoOpClickListener(Principal principal){
this.principal=principal;
}

@Override
public final void onClick(View v){
ImageCropper.Builder _b=ImageCropper.builder();
_b.options.guidelines=ImageCropper.Guidelines.ON;
_b.options.allowFlipping=false;
_b.start(principal);
}}
