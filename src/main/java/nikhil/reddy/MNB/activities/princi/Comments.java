/*
 * Shows a list of comment records in a RecyclerView and filters them live from a search box.
 * onCreate wires the views and listeners, then posts one request whose single parameter comes from
 * the launching intent and hands the reply to CommentsDataCallback with this activity. The search
 * watcher reads allItems, rebuilds matchedItems and points displayedItems at one of the two lists.
 * The adapter reads displayedItems by position, so the list that field points to is the one drawn.
 */
package nikhil.reddy.MNB.activities.princi;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.format.TextFormatter;
import app.listeners.page.CommentsDataCallback;
import app.listeners.page.CommentsSearchToggleClickListener;
import app.listeners.page.ResetCommentsClickListener;
import app.text.StringTable;
import app.text.match.TextRegions;
import app.util.AppHelper;
import app.util.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

public class Comments extends BaseDrawerActivity
{
    /**
     * Recycler View
     **/
    public RecyclerView recyclerView;
    public RelativeLayout parentLayout;
    public CommentAdapter adapter;
    /**
     * Search ArrayLists
     **/
    public ArrayList<HashMap<String, String>> displayedItems = new ArrayList<>();
    /**
     * Full set of records; the watcher only reads it and never changes it.
     */
    public ArrayList<HashMap<String, String>> allItems = new ArrayList<>();
    /**
     * Replaced by a new list on every text change rather than cleared.
     */
    public ArrayList<HashMap<String, String>> matchedItems = new ArrayList<>();
    /**
     * Search Widget
     **/
    public EditText searchEdit;
    public ImageView searchIcon;
    /**
     * Search Listener
     **/
    public TextWatcher searchWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // A new list is needed because displayedItems may still point at the previous
            // matchedItems, and clearing that list would empty the rows on screen before the
            // adapter is told.
            matchedItems = new ArrayList<>();
            String entered = searchEdit.getText().toString().toLowerCase();
            // The length is taken after trimming but the match uses the untrimmed text, so "ab "
            // gives len 2 yet searches for "ab " with the space.
            int len = entered.trim().length();
            // More than 15 characters after trimming shrinks the box text from 15 to 12.
            searchEdit.setTextSize(len > 15 ? 12 : 15);
            for (int i = 0; i < allItems.size(); i++)
            {
                String t1 = allItems.get(i).get(StringTable.decode(1480)).toLowerCase();
                String t2 = allItems.get(i).get(StringTable.decode(1481));
                // A record is skipped when the trimmed query is longer than both fields; for
                // example, a 6-character query against fields of 3 and 5 characters cannot match
                // either one.
                if (len > t1.length() && len > t2.length())
                    continue;
                // The first field is compared lowercased, the second ignoring case.
                if (t1.contains(entered) || TextRegions.containsIgnoreCase(t2, entered))
                {
                    matchedItems.add(allItems.get(i));
                }
            }
            // An empty or blank query shows allItems itself, not a copy; any other query shows the
            // matches.
            displayedItems = len == 0 ? allItems : matchedItems;
            try
            {
                // The adapter may not exist yet when text changes, so the refresh is skipped until
                // it is set.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // The count label reports the full list when the box is empty or blank and the match
            // count otherwise.
            AppHelper.setHtmlText((TextView) findViewById(R.id.tvTotUsrs), s.toString().trim().length() == 0 ? StringTable.decode(1482) + displayedItems.size() : StringTable.decode(1483) + matchedItems.size());
        }
    };

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_comments;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        searchEdit = findViewById(R.id.searchEt);
        searchEdit.setHint(StringTable.decode(1503));
        searchIcon = findViewById(R.id.search);
        parentLayout = findViewById(R.id.parLay2);
        recyclerView = findViewById(R.id.list);
        searchIcon.setOnClickListener(new CommentsSearchToggleClickListener(this));
        findViewById(R.id.clearEt).setOnClickListener(new ResetCommentsClickListener(this));
        searchEdit.addTextChangedListener(searchWatcher);
        HashMap<String, String> placeholderHashMap = new HashMap<>();
        // The one request parameter takes its value from an intent extra, which is null when the
        // extra is absent.
        placeholderHashMap.put(StringTable.decode(1504), getIntent().getStringExtra(StringTable.decode(1505)));
        // The address comes from TextFormatter using index 297, and the callback gets this
        // activity to fill in the results.
        AppHelper.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 297), placeholderHashMap, new CommentsDataCallback(this));
        setTitleAndDrawer(true, this, new SpannableString(getResources().getString(R.string.app_name)));
    }

    public class CommentAdapter extends RecyclerView.Adapter
    {
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i)
        {
            final CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
            StringTable.decode(1433);
            // The date-time line joins the first 11 characters of one field, a separator, and
            // everything from index 12 of another, so both fields must be at least 12 characters
            // long or substring throws.
            commentViewHolder.dateTimeView.setText(displayedItems.get(i).get(StringTable.decode(1434)).substring(0, 11) + StringTable.decode(1435) + displayedItems.get(i).get(StringTable.decode(1436)).substring(12));
            commentViewHolder.messageView.setText(displayedItems.get(i).get(StringTable.decode(1437)));
            // Marking the holder as not recyclable keeps this row's views from being reused for
            // another position.
            commentViewHolder.setIsRecyclable(false);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
        {
            return new CommentViewHolder(TextFormatter.inflate(viewGroup, R.layout.list_dashboard, viewGroup, false));
        }

        @Override
        public int getItemCount()
        {
            return displayedItems.size();
        }

        /**
         * Caches the row's date-time and message views so each bind does not have to look them up
         * again.
         */
        public class CommentViewHolder extends RecyclerView.ViewHolder
        {
            public ImageView moreIcon;
            public TextView dateTimeView, messageView;

            public CommentViewHolder(@NonNull View itemView)
            {
                super(itemView);
                TextView to = itemView.findViewById(R.id.tvTo);
                dateTimeView = itemView.findViewById(R.id.tvDateTime);
                messageView = itemView.findViewById(R.id.tvMsg);
                moreIcon = itemView.findViewById(R.id.ivMore);
                RelativeLayout listLayout = itemView.findViewById(R.id.listLay);
            }
        }
    }
}
