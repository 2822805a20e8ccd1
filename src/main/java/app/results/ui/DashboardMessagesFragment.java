/*
 * Lists dashboard messages from AppHelper.resultLists[1] in a vertical RecyclerView. onViewCreated
 * wires up a fresh adapter, and the adapter reads each row by position at bind time, so the count
 * and every field come straight from that shared list. Each row shows recipient text built from
 * year and branch indices, a date and time, the message as HTML, and a button that opens comments.
 * When the row has both a link and a kind, it also shows a blinking icon that acts on the link.
 */
package app.results.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nikhil.reddy.MNB.R;
import app.text.StringTable;
import app.util.AppHelper;
import app.format.TextFormatter;

public class DashboardMessagesFragment extends Fragment {

    /**
     * Keeps no data of its own. getItemCount and onBindViewHolder both read resultLists[1], so
     * changes to that list appear only after a notify call.
     */
    public static class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
        public static class MessageViewHolder extends RecyclerView.ViewHolder {
            public ImageView linkIcon;
            public TextView dateTimeText;
            public ImageView moreButton;
            public TextView messageText;
            public TextView toText;

            public MessageViewHolder(View view) {
                super(view);
                this.toText = (TextView) view.findViewById(R.id.tvTo);
                this.dateTimeText = (TextView) view.findViewById(R.id.tvDateTime);
                this.messageText = (TextView) view.findViewById(R.id.tvMsg);
                this.moreButton = (ImageView) view.findViewById(R.id.ivMore);
                this.linkIcon = (ImageView) view.findViewById(R.id.ivLink);
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.listLay);
            }
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new MessageViewHolder(TextFormatter.inflate(viewGroup, R.layout.list_dashboard, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MessageViewHolder messageViewHolder, int position) {
            // The recipient keeps the default from entry 1023 unless the year and branch indices
            // sum to non-zero. Both indices go through parseInt, so a non-numeric field throws
            // NumberFormatException before the row is bound.
            String recipient = StringTable.decode(1023);
            int yearIndex = Integer.parseInt(AppHelper.resultLists[1].get(position).get(StringTable.decode(1024)));
            int branchIndex = Integer.parseInt(AppHelper.resultLists[1].get(position).get(StringTable.decode(1025)));
            if (yearIndex + branchIndex != 0) {
                String joinText = StringTable.decode(1026);
                // The year and branch names are taken by index from the arrays_years and
                // arrays_branches resources, so an index past either array's end throws
                // ArrayIndexOutOfBoundsException.
                String yearPart = TextFormatter.appendWithDecoded(new StringBuilder(), AppHelper.appContext.getResources().getStringArray(R.array.arrays_years)[yearIndex], 1027, joinText);
                recipient = TextFormatter.appendWithDecoded(new StringBuilder(), AppHelper.appContext.getResources().getStringArray(R.array.arrays_branches)[branchIndex], 1028, yearPart);
                // Branches 2 to 7 and 8 to 11 get different suffixes, and any other branch gets
                // none. For example, branch 5 gets entry 1029, branch 9 gets entry 1030, and
                // branch 1 gets nothing added.
                if (branchIndex >= 2 && branchIndex <= 7) {
                    recipient = recipient.concat(StringTable.decode(1029));
                } else if (branchIndex >= 8 && branchIndex <= 11) {
                    recipient = recipient.concat(StringTable.decode(1030));
                }
            }
            messageViewHolder.toText.setText(StringTable.decode(1031) + recipient);
            // Keeps the first 11 characters of one field and everything from index 12 of another,
            // joined by entry 1033. A value shorter than that throws
            // StringIndexOutOfBoundsException.
            messageViewHolder.dateTimeText.setText(AppHelper.resultLists[1].get(position).get(StringTable.decode(1032)).substring(0, 11) + StringTable.decode(1033) + AppHelper.resultLists[1].get(position).get(StringTable.decode(1034)).substring(12));
            AppHelper.setHtmlText(messageViewHolder.messageText, StringTable.decode(1035) + AppHelper.resultLists[1].get(position).get(StringTable.decode(1036)) + StringTable.decode(1037));
            messageViewHolder.moreButton.setOnClickListener(new OpenCommentsClickListener(position));
            String link = AppHelper.resultLists[1].get(position).get(StringTable.decode(1038));
            String kind = AppHelper.resultLists[1].get(position).get(StringTable.decode(1039));
            // The icon is set up only when both link and kind are non-empty. Otherwise it stays as
            // the layout left it, which holds because the holder is never recycled.
            if (link.length() > 0 && kind.length() > 0) {
                try {
                    messageViewHolder.linkIcon.setVisibility(0);
                    String linkType = AppHelper.classifyNumber(link, kind);
                    int iconType = -1;
                    // The hash narrows the match and equals confirms it. No match leaves iconType
                    // at -1, and then no image is set, yet the icon is still shown, blinked and
                    // made clickable.
                    switch (linkType.hashCode()) {
                        case 69:
                            if (linkType.equals(StringTable.decode(1043))) {
                                iconType = 3;
                            }
                            break;
                        case 73:
                            if (linkType.equals(StringTable.decode(1044))) {
                                iconType = 4;
                            }
                            break;
                        case 80:
                            if (linkType.equals(StringTable.decode(1041))) {
                                iconType = 1;
                            }
                            break;
                        case 87:
                            if (linkType.equals(StringTable.decode(1042))) {
                                iconType = 2;
                            }
                            break;
                        case 89:
                            if (linkType.equals(StringTable.decode(1040))) {
                                iconType = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    if (iconType == 0) {
                        messageViewHolder.linkIcon.setImageResource(R.mipmap.ic_youtube);
                    } else if (iconType != 1) {
                        if (iconType == 2) {
                            messageViewHolder.linkIcon.setImageResource(R.mipmap.ic_whatsapp);
                        } else if (iconType == 3) {
                            messageViewHolder.linkIcon.setImageResource(R.mipmap.ic_mail);
                        } else if (iconType == 4) {
                            messageViewHolder.linkIcon.setImageResource(R.mipmap.ic_web);
                        }
                    } else {
                        messageViewHolder.linkIcon.setImageResource(R.mipmap.ic_call);
                    }
                    AppHelper.blinkView(messageViewHolder.linkIcon);
                    messageViewHolder.linkIcon.setOnClickListener(new ActionLinkClickListener(link, kind));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A non-recyclable holder is never handed to another position, so the visibility and
            // listeners set here stay with this row. The cost is that holders are inflated fresh
            // instead of reused.
            messageViewHolder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return AppHelper.resultLists[1].size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_dashboard_princi, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list2);
        MessageAdapter messageAdapter = new MessageAdapter();
        messageAdapter.setHasStableIds(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(messageAdapter);
        // Forces a full bind from whatever resultLists[1] holds right now.
        messageAdapter.notifyDataSetChanged();
    }
}
