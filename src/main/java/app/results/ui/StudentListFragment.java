/*
 * Shows the students held in AppUtils.jsonData in a RecyclerView and narrows the list as the
 * search box changes. loadStudents turns each JSON object into a string map tagged with its array
 * position, reverses the list and installs a new adapter. The text watcher filters allUsers into
 * visibleUsers through search, and the adapter binds rows from visibleUsers. Both lists are
 * static, so every instance of the fragment sees the same data. When the editor returns with
 * request 101, restoreSearch reloads and types the pending search text back in.
 */
package app.results.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.userbase.Users;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.format.TextFormatter;
import app.text.StringTable;
import app.text.match.TextRegions;
import app.util.AppUtils;

/**
 * The student list of Users (StaffFragment's twin over the students of AppUtils.jsonData): search,
 * contact, edit (request 101) and delete. 1157-1164 are indexes its listeners (1172-1220) leave
 * unused.
 */
public class StudentListFragment extends Fragment {

    //The students currently shown: all of them, or the search matches
    public static ArrayList<HashMap<String, String>> visibleUsers = new ArrayList<>();

    //All the students
    public static ArrayList<HashMap<String, String>> allUsers = new ArrayList<>();

    // Search text put back by restoreSearch when the editor returns
    public String pendingSearch = StringTable.decode(1157);
    public EditText searchEdit;
    public ImageView searchButton, resetButton;
    public TextView countLabel;
    public RecyclerView recyclerView;
    /**
     * Null until loadStudents gets past reading the array, which is why refreshList checks it.
     */
    public StudentAdapter adapter;

    public StudentListFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_students, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchEdit = view.findViewById(R.id.searchEt);
        searchButton = view.findViewById(R.id.search);
        resetButton = view.findViewById(R.id.clearEt);
        countLabel = view.findViewById(R.id.tvTotUsrs);
        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchButton.setOnClickListener(searchClick);
        resetButton.setOnClickListener(new ResetClickListener(this));
        searchEdit.addTextChangedListener(textWatcher);
        // The views are looked up first because loadStudents sets the adapter on recyclerView and
        // refreshCount reads searchEdit.
        loadStudents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the student editor's request code 101 triggers a reload.
        if (requestCode == 101) restoreSearch();
    }

    //Loads the students from AppUtils.jsonData, last entry first
    public final void loadStudents() {
        try {
            // If the key is missing, getJSONArray throws before allUsers is replaced, so both
            // lists keep their previous contents.
            JSONArray students = AppUtils.jsonData.getJSONArray(StringTable.decode(1158));
            allUsers = new ArrayList<>();
            for (int i = 0; i < students.length(); i++) {
                JSONObject userJson = students.optJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                for (Iterator<String> it = userJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // optString stores every value as text, so numbers and nested objects are kept
                    // in their string form.
                    map.put(key, userJson.optString(key));
                }
                // The original array position, by which DeleteStaffCallback removes the entry
                map.put(StringTable.decode(1159), String.valueOf(i));
                allUsers.add(map);
            }
            // Reversing puts the last JSON entry first; with three students the saved indexes run
            // 2, 1, 0, so a list position and its saved index can differ.
            Collections.reverse(allUsers);
            // visibleUsers and allUsers are now the same list object until a non-blank search
            // replaces visibleUsers.
            visibleUsers = allUsers;
            adapter = new StudentAdapter();
            recyclerView.setAdapter(adapter);
            refreshCount();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //Reloads the list and puts the pending search text back
    public final void restoreSearch() {
        loadStudents();
        if (pendingSearch.length() > 0) {
            searchButton.setVisibility(View.INVISIBLE);
            resetButton.setVisibility(View.VISIBLE);
            // setText fires the text watcher, which filters the freshly loaded allUsers and
            // refreshes the count; the visibility swap above matches what searchClick does.
            searchEdit.setText(pendingSearch);
            // Puts the cursor after the restored text.
            searchEdit.setSelection(pendingSearch.length());
        }
    }

    public final void refreshList() {
        // With no adapter yet only the count is refreshed.
        if (adapter != null) adapter.notifyDataSetChanged();
        refreshCount();
    }

    //The total while the search box is empty, else the match count
    public final void refreshCount() {
        // The label is chosen by the search box text, not by the list: with 12 students and a
        // query that matches 3, it shows the 1161 label followed by 3.
        AppUtils.setHtmlText(countLabel, StringTable.decode(searchEdit.getText().length() == 0 ? 1160 : 1161) + visibleUsers.size());
    }

    /**
     * The users of list with a value under one of keys that contains the trimmed query, ignoring
     * case, in list order; a blank query gives list itself.
     */
    public static ArrayList<HashMap<String, String>> search(ArrayList<HashMap<String, String>> list, String query, String... keys) {
        String txt = query.trim();
        // A blank or all-space query returns the same list object, not a copy, so visibleUsers
        // again aliases allUsers.
        if (txt.length() == 0) return list;
        ArrayList<HashMap<String, String>> found = new ArrayList<>();
        // For a query of " ab ", txt is "ab", and each user is checked key by key in the given
        // order.
        for (HashMap<String, String> user : list)
            for (String key : keys)
                if (TextRegions.containsIgnoreCase(user.get(key), txt)) {
                    found.add(user);
                    // Stops at the first matching key, so a user whose name and mail both match is
                    // added once.
                    break;
                }
        return found;
    }

    public View.OnClickListener searchClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only prepares the box; filtering happens in the text watcher as characters are
            // typed.
            searchButton.setVisibility(View.INVISIBLE);
            resetButton.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            AppUtils.toggleKeyboard();
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        //Searches the name, roll and mail of every student
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change filters all of allUsers, not the current matches, so deleting characters
            // widens the result again.
            visibleUsers = search(allUsers, s.toString(), StringTable.decode(1162), StringTable.decode(1163), StringTable.decode(1164));
            refreshList();
        }

        public void afterTextChanged(Editable s) {}
    };

    public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {

        public final StudentListFragment fragment = StudentListFragment.this;

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentViewHolder(TextFormatter.inflate(parent, R.layout.list_users_students, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, int position) {
            // Rows bind from visibleUsers, so a position indexes the current match list, not
            // allUsers.
            HashMap<String, String> user = visibleUsers.get(position);
            // The serial number is the 1-based position in the shown list.
            holder.tvSno.setText(String.valueOf(position + 1));
            holder.tvName.setText(user.get(StringTable.decode(1162)));
            holder.tvRoll.setText(user.get(StringTable.decode(1163)));
            holder.tvMail.setText(user.get(StringTable.decode(1164)));
            // Each listener is built with the position the row has at bind time.
            holder.tvRoll.setOnClickListener(new StudentRollClickListener(position));
            holder.tvMail.setOnClickListener(new StudentEmailClickListener(position));
            holder.ivCall.setOnClickListener(new ConfirmClickListener(position));
            holder.tvParent.setOnClickListener(new ConfirmActionClickListener(position));
            // Row click (edit) and long click are attached only while Users.loggedIn is true.
            if (Users.loggedIn) {
                holder.rowLay.setOnClickListener(new StudentEditClickListener(this, position));
                holder.rowLay.setOnLongClickListener(new ConfirmLongClickListener(this, position));
            }
        }

        @Override
        public int getItemCount() {
            return visibleUsers.size();
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout rowLay;
            public TextView tvSno, tvName, tvRoll, tvMail, tvParent;
            public ImageView ivCall;

            public StudentViewHolder(View view) {
                super(view);
                rowLay = view.findViewById(R.id.listLay);
                tvSno = view.findViewById(R.id.tvSno);
                tvName = view.findViewById(R.id.tvName);
                tvRoll = view.findViewById(R.id.tvRoll);
                tvMail = view.findViewById(R.id.tvMail);
                tvParent = view.findViewById(R.id.tvParent);
                ivCall = view.findViewById(R.id.ivCall);
            }
        }
    }
}
