/*
 * Shows the maps in AppHelper.resultLists[2] as a vertical list, one row per map. The fragment
 * only inflates its layout and attaches ThreadAdapter, which reads that shared list on every count
 * and bind. The list must therefore exist before the page is shown. Each row gets a recipient
 * line, a date line, an HTML message and an optional link icon. A comments button and the icon get
 * listeners built from the row's position or link.
 */
package app.results.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppHelper;
import nikhil.reddy.MNB.R;

/**
 * Third dashboard page: the threads in resultLists[2], laid out like DashboardAdminFragment.
 */
public class DashboardThreadsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard_threads, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView threadList = view.findViewById(R.id.list3);
        ThreadAdapter threadAdapter = new ThreadAdapter();
        threadAdapter.setHasStableIds(false);
        LinearLayoutManager threadLayout = new LinearLayoutManager(getActivity());
        threadLayout.setOrientation(RecyclerView.VERTICAL);
        threadList.setLayoutManager(threadLayout);
        threadList.setAdapter(threadAdapter);
        // The adapter holds no copy of the data, so this refresh makes it read the shared list's
        // current size.
        threadAdapter.notifyDataSetChanged();
    }

    public static class ThreadAdapter extends RecyclerView.Adapter<ThreadAdapter.ThreadViewHolder> {
        public static class ThreadViewHolder extends RecyclerView.ViewHolder {
            public TextView toText, dateTimeText, messageText;
            public ImageView moreButton, linkIcon;

            public ThreadViewHolder(View view) {
                super(view);
                toText = view.findViewById(R.id.tvTo);
                dateTimeText = view.findViewById(R.id.tvDateTime);
                messageText = view.findViewById(R.id.tvMsg);
                moreButton = view.findViewById(R.id.ivMore);
                linkIcon = view.findViewById(R.id.ivLink);
            }
        }

        @Override
        public ThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching, since the RecyclerView adds them itself.
            return new ThreadViewHolder(TextFormatter.inflate(parent, R.layout.list_dashboard, parent, false));
        }

        @Override
        public void onBindViewHolder(ThreadViewHolder holder, int position) {
            // The row's keys and words are hidden strings: 756-775 are the indexes no other code uses,
            // in the order the twin DashboardAdminFragment uses 719-738.
            HashMap<String, String> row = AppHelper.resultLists[2].get(position);
            String toString = StringTable.decode(756);
            // Both values must parse as integers, or binding throws. A sum of zero keeps the
            // default recipient text, e.g. id 0 with branch 0.
            int toId = Integer.parseInt(row.get(StringTable.decode(757))), toBranch = Integer.parseInt(row.get(StringTable.decode(758)));
            if (toId + toBranch != 0) {
                // toId and toBranch index the years and branches arrays, so each must lie in
                // range. The year text is built first because it becomes the tail of the branch
                // text.
                String yearText = TextFormatter.appendWithDecoded(new StringBuilder(), AppHelper.appContext.getResources().getStringArray(R.array.arrays_years)[toId], 760, StringTable.decode(759));
                toString = TextFormatter.appendWithDecoded(new StringBuilder(), AppHelper.appContext.getResources().getStringArray(R.array.arrays_branches)[toBranch], 761, yearText);
                // Branches 2 to 7 and 8 to 11 each get their own extra ending; any other branch
                // gets none.
                if (toBranch >= 2 && toBranch <= 7) {
                    toString = toString.concat(StringTable.decode(762));
                } else if (toBranch >= 8 && toBranch <= 11) {
                    toString = toString.concat(StringTable.decode(763));
                }
            }
            holder.toText.setText(StringTable.decode(764) + toString);
            // Takes the first 11 characters of one field and everything from index 12 of another.
            // Both strings must be long enough, or substring throws.
            holder.dateTimeText.setText(row.get(StringTable.decode(765)).substring(0, 11) + StringTable.decode(766) + row.get(StringTable.decode(767)).substring(12));
            AppHelper.setHtmlText(holder.messageText, row.get(StringTable.decode(768)));
            // Link movement makes links inside the HTML message tappable.
            holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            // The comments listener is handed only the row's position, not its map.
            holder.moreButton.setOnClickListener(new ThreadCommentsClickListener(position));
            String linkText = row.get(StringTable.decode(769));
            String linkType = row.get(StringTable.decode(770));
            // The icon is shown only when both the link text and its type are non-empty.
            if (linkText.length() > 0 && linkType.length() > 0) {
                try {
                    holder.linkIcon.setVisibility(View.VISIBLE);
                    // The result is compared with five decoded labels. No match leaves whatever
                    // image the layout gives the icon.
                    String type = AppHelper.classifyNumber(linkText, linkType);
                    if (type.equals(StringTable.decode(771))) {
                        holder.linkIcon.setImageResource(R.mipmap.ic_youtube);
                    } else if (type.equals(StringTable.decode(772))) {
                        holder.linkIcon.setImageResource(R.mipmap.ic_call);
                    } else if (type.equals(StringTable.decode(773))) {
                        holder.linkIcon.setImageResource(R.mipmap.ic_whatsapp);
                    } else if (type.equals(StringTable.decode(774))) {
                        holder.linkIcon.setImageResource(R.mipmap.ic_mail);
                    } else if (type.equals(StringTable.decode(775))) {
                        holder.linkIcon.setImageResource(R.mipmap.ic_web);
                    }
                    AppHelper.blinkView(holder.linkIcon);
                    holder.linkIcon.setOnClickListener(new LinkClickListener(linkText, linkType));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Marking the holder non-recyclable gives each row a new holder, so the visible icon
            // and images set here never carry over to another row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list directly, so changes there show only after a
            // refresh.
            return AppHelper.resultLists[2].size();
        }
    }
}
