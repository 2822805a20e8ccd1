/*
 * Opens the ModStudBase editor for one visible student. Eight fields from that student's row are
 * copied into intent extras, each under its own table key, and the owning fragment starts the
 * activity for a result with request code 101. Before starting, the current search text is stored
 * in the fragment's pendingSearch field.
 */
package app.results.ui;

import android.content.Intent;
import android.view.View;

import nikhil.reddy.MNB.activities.userbase.ModStudBase;
import app.text.StringTable;
import app.util.AppHelper;

public final class StudentEditClickListener implements View.OnClickListener {
    public final StudentListFragment.StudentAdapter owner;
    public final int position;

    public StudentEditClickListener(StudentListFragment.StudentAdapter studentAdapter, int position) {
        this.owner = studentAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudentListFragment.StudentAdapter studentAdapter = this.owner;
        // The position indexes visibleUsers at click time, not the list as it was bound. If a
        // search or reset replaces that list after binding, the student whose fields are sent
        // changes with it.
        int position = this.position;
        Intent intent = new Intent(AppHelper.appContext, (Class<?>) ModStudBase.class);
        intent.putExtra(StringTable.decode(1205), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1206)));
        intent.putExtra(StringTable.decode(1207), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1208)));
        intent.putExtra(StringTable.decode(1209), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1210)));
        intent.putExtra(StringTable.decode(1211), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1212)));
        intent.putExtra(StringTable.decode(1213), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1214)));
        intent.putExtra(StringTable.decode(1215), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1216)));
        intent.putExtra(StringTable.decode(1217), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1218)));
        intent.putExtra(StringTable.decode(1219), StudentListFragment.visibleUsers.get(position).get(StringTable.decode(1220)));
        StudentListFragment listFragment = studentAdapter.fragment;
        listFragment.pendingSearch = listFragment.searchEdit.getText().toString();
        // Because the start goes through the fragment, the result comes back to that fragment's
        // onActivityResult with request code 101.
        studentAdapter.fragment.startActivityForResult(intent, 101);
    }
}
