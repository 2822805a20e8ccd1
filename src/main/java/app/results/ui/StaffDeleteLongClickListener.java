/*
 * Long-press handler that shows a confirmation dialog for a staff row. It hands the adapter and
 * the row position captured at bind time to DeleteConfirmListener.
 */
package app.results.ui;

import android.view.View;

import java.util.Objects;

import app.text.StringTable;
import app.util.AppHelper;

public final class StaffDeleteLongClickListener implements View.OnLongClickListener {
    public StaffDeleteLongClickListener(StaffFragment.StaffAdapter holder,int position) {
        this.holder=holder;
        this.position=position;
    }
    @Override
    public final boolean onLongClick(View v) {
        StaffFragment.StaffAdapter holder=this.holder;
        int position=this.position;
        Objects.requireNonNull(holder);
        AppHelper.showCustomDialog(StringTable.decode(864),StringTable.decode(865),StringTable.decode(866),new DeleteConfirmListener(holder,position));
        // Returning true consumes the long press, so a normal click is not also delivered for it.
        return true;
    }
    public final StaffFragment.StaffAdapter holder;
    public final int position;
}
