// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry serves.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** The outcome of checking for or initialising the player service. */
public enum YouTubeInitializationResult {
    /**
     * Only one value; the library has several.
     */
    SUCCESS;

    /** The stand-in service is always available, so there is no error to recover from. */
    public boolean isUserRecoverableError() {
        return false;
    }

    /** A plain dialog naming the error; the request code is unused here. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(toString()).create();
    }
}
