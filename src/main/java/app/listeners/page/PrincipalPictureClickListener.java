package app.listeners.page;

import android.view.View;

import app.util.cropper.ImageCropper;

import nikhil.reddy.MNB.activities.princi.Principal;

/**
 * Starts the cropper on the principal's screen; the crop result comes back to its onActivityResult.
 */
public final class PrincipalPictureClickListener implements View.OnClickListener{
public final Principal principal;

public PrincipalPictureClickListener(Principal principal){
this.principal=principal;
}

@Override
public final void onClick(View v){
ImageCropper.Builder builder=ImageCropper.builder();
// Only guidelines and flipping are changed; every other option keeps the value builder() gave it.
builder.options.guidelines=ImageCropper.Guidelines.ON;
builder.options.allowFlipping=false;
builder.start(principal);
}}
