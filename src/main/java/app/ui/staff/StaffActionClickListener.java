package app.ui.staff;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;
import app.util.cropper.ImageCropper;

import nikhil.reddy.MNB.activities.staff.Staff;

/**
 * Starts the cropper on the staff screen, whose onActivityResult uploads the picture, and shows a
 * fixed toast.
 */
public final class StaffActionClickListener implements View.OnClickListener{
public final Staff staff;

public StaffActionClickListener(Staff staff){
this.staff=staff;
}

@Override
public final void onClick(View v){
ImageCropper.Builder builder=ImageCropper.builder();
builder.options.guidelines=ImageCropper.Guidelines.ON;
builder.options.allowFlipping=false;
builder.start(staff);
AppUtils.showToast(1,StringTable.decode(1531));
}}
