package app.ui.staff;

import android.view.View;

import app.text.StringTable;
import app.util.AppUtils;

import nikhil.reddy.MNB.activities.staff.Staff;

/**
 * Only shows a fixed toast; the stored staff reference is never read.
 */
public final class StaffActionClickListener implements View.OnClickListener{
public final Staff staff;

public StaffActionClickListener(Staff staff){
this.staff=staff;
}

@Override
public final void onClick(View v){
AppUtils.showToast(1,StringTable.decode(1531));
}}
