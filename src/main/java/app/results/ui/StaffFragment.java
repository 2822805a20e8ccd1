/*
 * Shows the full user list in a RecyclerView with a live search box. loadStaff copies each object
 * of one array in the shared JSON data into a string map, tags it with its array index and
 * reverses the order. The resulting list becomes both the master list and the displayed list. On
 * each keystroke the text watcher filters the master list into searchList and points
 * displayedUsers at one of the two. All three lists are static, so every instance shares them.
 * restoreSearch reloads the list and re-enters pendingSearchText, and it runs when request code
 * 102 returns.
 */
package app.results.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import app.text.StringTable;
import app.format.TextFormatter;
import app.text.match.TextRegions;
import app.util.AppHelper;
import app.util.PrefKeys;

/**
 * This class is used to display the list of all users
 */

public class StaffFragment extends Fragment {

    public Activity activity;
    /**
     * Text that restoreSearch puts back into the search box; a non-empty value also switches the
     * search bar to its open state.
     */
    public String pendingSearchText = StringTable.decode(931);
    public ImageView clearEtb,searchb;
    public EditText searchEtb;
    public RelativeLayout parLay,parLay2b;
    public RecyclerView recyclerView;

    //This is the ArrayList which stores the details of users currently being displayed
    public static ArrayList<HashMap<String, String>> displayedUsers =new ArrayList<>();

    //This is the ArrayList which stores the details of all the users
    public static ArrayList<HashMap<String, String>> masterList =new ArrayList<>();

    //This is the ArrayList which stores the details of users matching the search result
    public static ArrayList<HashMap<String, String>> searchList =new ArrayList<>();

    public StaffAdapter adapter;

    public StaffFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_staff, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        parLay = activity.findViewById(R.id.parLay);
        parLay.setOnTouchListener(HideKeyboardTouchListener.instance);
        searchEtb = activity.findViewById(R.id.searchEtb);
        clearEtb = activity.findViewById(R.id.clearEtb);
        searchb = activity.findViewById(R.id.searchb);
        parLay2b = activity.findViewById(R.id.parLay2b);
        recyclerView = activity.findViewById(R.id.listb);

        searchb.setOnClickListener(new ShowInputClickListener(this));
        clearEtb.setOnClickListener(new ResetListClickListener(this));

        searchEtb.addTextChangedListener(textWatcher);
        // Resizing the window instead of panning it keeps the list visible above the on-screen
        // keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loadStaff();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 102 triggers a reload. The result code and data are ignored, so a
        // cancelled return reloads as well.
        if(requestCode == 102) restoreSearch();
    }

    //This function is to load the list of users
    public final void loadStaff() {
        try {

            // If this lookup throws a JSONException, the whole reload is skipped and the lists and
            // adapter stay as they were.
            JSONArray j=AppHelper.jsonData.getJSONArray(StringTable.decode(934));
            // The total shown is the full array length, counted before any filtering.
            AppHelper.setHtmlText((TextView) activity.findViewById(R.id.tvTotUsrsb),StringTable.decode(935)+j.length());
            // displayedUsers is cleared and refilled here, so after masterList=displayedUsers below
            // the two are the same list object.
            displayedUsers.clear();

            for(int i=0;i<j.length();i++){

                JSONObject userJson = j.optJSONObject(i);
                HashMap<String, String> map=new HashMap<>();
                // Each value is kept as its optString text, so numbers and nested objects become
                // strings.
                for(Iterator<String> it = userJson.keys();it.hasNext();) {
                    String key = it.next();
                    map.put(key, userJson.optString(key));
                }
                // The added field begins with the element's index i in the JSON array. After the
                // reverse below, list index 0 holds the last array element, for example array
                // index 4 of 5.
                map.put(StringTable.decode(936),i+StringTable.decode(937));
                displayedUsers.add(map);
            }

            Collections.reverse(displayedUsers);
            // Until the text watcher reassigns displayedUsers, a change made through either name
            // is seen through the other.
            masterList=displayedUsers;

            // Each load creates a new adapter and layout manager and attaches them to the
            // RecyclerView, replacing the previous ones.
            adapter=new StaffAdapter();
            LinearLayoutManager v=new LinearLayoutManager(activity);
            v.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(v);
            adapter.setHasStableIds(false);
            recyclerView.setAdapter(adapter);

            //This is to notify that items in the ArrayList have changed and so RecyclerView must be re-implemented
            if(adapter!=null) adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //This reloads the list and puts the pending search text back
    public final void restoreSearch(){
        // Reloading first resets displayedUsers to the full list. Setting the text afterwards
        // fires the text watcher, which filters the list again.
        loadStaff();

        // When the pending text is empty, the search bar is left as it is.
        if (pendingSearchText.length() > 0) {
            searchb.setVisibility(View.INVISIBLE);
            parLay2b.setVisibility(View.VISIBLE);
            searchEtb.setText(pendingSearchText);
            searchEtb.setSelection(pendingSearchText.length());
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

            TextView tvUsrs=activity.findViewById(R.id.tvTotUsrsb);
            // An empty or blank box shows the full count and any other text shows the match count.
            // This runs after onTextChanged has rebuilt searchList.
            AppHelper.setHtmlText(tvUsrs,(s.toString().trim().length()==0? StringTable.decode(805) + displayedUsers.size()
                    : StringTable.decode(806) + searchList.size()));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        //This is to search for an item matching the input
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A new list is made on every change instead of clearing the old one, which
            // displayedUsers may still point to.
            searchList= new ArrayList<>();
            // The whole box text is read instead of the callback argument. It is lowercased but
            // not trimmed, so spaces take part in the match, while l counts only the trimmed
            // characters.
            String txt = searchEtb.getText().toString().toLowerCase();
            int l = txt.trim().length();
            // Once the trimmed text exceeds 15 characters, the font shrinks from 15 to 12.
            searchEtb.setTextSize(l <= 15 ? 15 : 12);

            //This is for searching data in all the ArrayList
            for (int k = 0; k < masterList.size(); k++) {
                String txt1 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(793)), 794);
                String txt2 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(795)), 796);
                String txt3 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(797)), 798);
                String txt4 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(799)), 800);
                String txt5 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(801)), 802);
                String txt6 = TextFormatter.appendAndDecode(new StringBuilder(), masterList.get(k).get(StringTable.decode(803)), 804);

                // A user is kept when l is no longer than at least one of txt1, txt2, txt3, txt4
                // or txt6, and the typed text occurs, ignoring case, in any of the six. For
                // example, typing xyz (l = 3) keeps a user whose txt2 is wxyz1, since 3 ≤ 5 and
                // xyz occurs in it.
                if ((l <= txt1.length()
                        || l <= txt2.length()
                        || l <= txt3.length()
                        || l <= txt4.length()
                        || l <= txt6.length()
                ) && (TextRegions.containsIgnoreCase(txt1, txt)
                        || TextRegions.containsIgnoreCase(txt2, txt)
                        || TextRegions.containsIgnoreCase(txt3, txt)
                        || TextRegions.containsIgnoreCase(txt4, txt)
                        || TextRegions.containsIgnoreCase(txt5, txt)
                        || TextRegions.containsIgnoreCase(txt6, txt))) searchList.add(masterList.get(k));
            }

            // When the trimmed text is empty, the full master list is shown whatever searchList
            // collected.
            if (l == 0)
                displayedUsers = masterList;
            else
                displayedUsers = searchList;

            //This is to notify that items in the ArrayList have changed so that RecyclerView must be re-implemented
            try {
                // The adapter is null until the first load succeeds.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffViewHolder> {

        /**
         * Exposes the enclosing fragment to listeners that are given this adapter.
         */
        public final StaffFragment fragment = StaffFragment.this;

        public StaffAdapter()  {

        }

        @Override
        public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View holderView = TextFormatter.inflate(parent,R.layout.list_users_staff, parent, false);

            return new StaffViewHolder(holderView);
        }

        @Override
        public void onBindViewHolder(StaffViewHolder holder, int position) {

            int i=position;

            // i + 1 is added as numbers before the string is joined, so position 0 shows 1
            // followed by the decoded suffix. Numbers follow the current displayed list, so they
            // change after each filter.
            holder.tvSno.setText(i + 1+ StringTable.decode(846));
            holder.tvName.setText(displayedUsers.get(i).get(StringTable.decode(847)));
            holder.tvTagline.setText(displayedUsers.get(i).get(StringTable.decode(848)));

            TextView branch=holder.tvBranch;
            TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(849)), displayedUsers.get(i).get(StringTable.decode(850)),branch);

            TextView id=holder.tvID;
            TextFormatter.appendAndSetText(new StringBuilder().append(StringTable.decode(851)), displayedUsers.get(i).get(StringTable.decode(852)),id);

            //This is for linking onClickListeners to user details and calling and messaging options
            if(AppHelper.getPrefInt(PrefKeys.keyRole)>=2){
                holder.bottomLay.setVisibility(View.VISIBLE);

                // Opening details and long-press deletion are attached only when logged in, while
                // the contact buttons below are attached either way.
                if(Users.loggedIn) {
                    holder.rowLay.setOnClickListener(new DetailOpenListener(this,i));
                    holder.rowLay.setOnLongClickListener(new StaffDeleteLongClickListener(this,i));
                }

                holder.tvMail.setText(displayedUsers.get(i).get(StringTable.decode(853)));

                // The number panel is shown only when this field has at least 10 characters.
                if(displayedUsers.get(i).get(StringTable.decode(854)).length()>=10)
                    holder.numLay.setVisibility(View.VISIBLE);

                // Each of these listeners is given only the position i, not the user map.
                holder.ivWap.setOnClickListener(new StaffChatClickListener(i));
                holder.ivCall.setOnClickListener(new StaffCallClickListener(i));
                holder.ivMail.setOnClickListener(new StaffCopyClickListener(i));
                holder.tvMail.setOnClickListener(new StaffEmailClickListener(i));
            }

            // RecyclerView discards non-recyclable holders instead of reusing them, so the
            // listeners and visibility set above do not carry over to another row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return displayedUsers.size();
        }

        public class StaffViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout numLay,bottomLay;
            public LinearLayout rowLay;
            public TextView tvSno, tvName, tvTagline, tvMail, tvBranch, tvID;
            public ImageView ivWap,ivCall,ivMail;

            public StaffViewHolder(View view)  {

                super(view);

                numLay=view.findViewById(R.id.numLay);
                bottomLay=view.findViewById(R.id.bottomLay);
                rowLay=view.findViewById(R.id.listLay);

                tvSno = view.findViewById(R.id.tvSno);
                tvName = view.findViewById(R.id.tvName);
                tvTagline = view.findViewById(R.id.tvTagline);
                tvMail = view.findViewById(R.id.tvMail);
                TextView tvEmail = view.findViewById(R.id.blockReason);
                tvBranch = view.findViewById(R.id.tvBranch);
                tvID = view.findViewById(R.id.tvID);
                ivWap=view.findViewById(R.id.ivWap);
                ivCall=view.findViewById(R.id.ivCall);
                ivMail=view.findViewById(R.id.ivMail);
            }
        }
    }
}
