/*
 * Shows the rows of AppHelper.resultLists[0] as a vertical list. The adapter holds no data of its
 * own: the item count and every bound value are read from that shared list at bind time, each row
 * being a map looked up by decoded keys. A row shows a recipient built from year and branch
 * indexes, a date-time, and an HTML message with clickable links. It also has a comments button
 * and, when both link fields are non-empty, an icon chosen by link type.
 */
package app.results.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppHelper;
import nikhil.reddy.MNB.R;

public class DashboardAdminFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_dashboard_admin,container,false);
    }
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        RecyclerView dashboardList=view.findViewById(R.id.list1);
        RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> dashboardAdapter=new DashboardAdapter();
        dashboardAdapter.setHasStableIds(false);
        LinearLayoutManager dashboardLayout=new LinearLayoutManager(getActivity());
        dashboardLayout.setOrientation(RecyclerView.VERTICAL);
        dashboardList.setLayoutManager(dashboardLayout);
        dashboardList.setAdapter(dashboardAdapter);
        // Asks the list to bind again from whatever resultLists[0] holds now.
        dashboardAdapter.notifyDataSetChanged();
    }
    public static class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {
        public static class DashboardViewHolder extends RecyclerView.ViewHolder {
            public TextView toText,dateTimeText,messageText;
            public ImageView moreButton,linkIcon;
            public DashboardViewHolder(View view) {
                super(view);
                this.toText=view.findViewById(R.id.tvTo);
                this.dateTimeText=view.findViewById(R.id.tvDateTime);
                this.messageText=view.findViewById(R.id.tvMsg);
                this.moreButton=view.findViewById(R.id.ivMore);
                this.linkIcon=view.findViewById(R.id.ivLink);
                RelativeLayout listLayout=view.findViewById(R.id.listLay);
            }
        }
        @Override
        public DashboardViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            View view=TextFormatter.inflate(parent,R.layout.list_dashboard,parent,false);
            return new DashboardViewHolder(view);
        }
        @Override
        public void onBindViewHolder(DashboardViewHolder holder,int position) {
            // This default stays when the two parsed values sum to zero, as when both are 0.
            // Integer.parseInt throws NumberFormatException on non-numeric text.
            String toString= StringTable.decode(719);
            int toId=Integer.parseInt(AppHelper.resultLists[0].get(position).get(StringTable.decode(720))),toBranch=Integer.parseInt(AppHelper.resultLists[0].get(position).get(StringTable.decode(721)));
            if(toId+toBranch!=0){
                String yearSuffix=StringTable.decode(722);
                // toId indexes arrays_years and toBranch indexes arrays_branches. The year text is
                // built first and then combined with the branch name. An index past an array's end
                // throws.
                String yearText=TextFormatter.appendWithDecoded(new StringBuilder(),AppHelper.appContext.getResources().getStringArray(R.array.arrays_years)[toId],723,yearSuffix);
                toString=TextFormatter.appendWithDecoded(new StringBuilder(),AppHelper.appContext.getResources().getStringArray(R.array.arrays_branches)[toBranch],724,yearText);
                // Branches 2 to 7 get one decoded suffix and 8 to 11 another. For example,
                // toBranch 5 takes the first, 9 the second, and 1 or 12 neither.
                if(toBranch>=2 && toBranch<=7){
                    toString=toString.concat(StringTable.decode(725));
                } else if(toBranch>=8 && toBranch<=11){
                    toString=toString.concat(StringTable.decode(726));
                }
            }
            holder.toText.setText(StringTable.decode(727)+toString);
            // Joins the first 11 characters of one field with the text from index 12 of another,
            // so both values need at least 12 characters. For a 19-character second value, the
            // second part is characters 12 to 18.
            holder.dateTimeText.setText(AppHelper.resultLists[0].get(position).get(StringTable.decode(728)).substring(0,11)+StringTable.decode(729)+AppHelper.resultLists[0].get(position).get(StringTable.decode(730)).substring(12));
            AppHelper.setHtmlText(holder.messageText,AppHelper.resultLists[0].get(position).get(StringTable.decode(731)));
            // Without LinkMovementMethod, links in the HTML text would show but not respond to
            // taps.
            holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.moreButton.setOnClickListener(new CommentsClickListener(position));
            String linkText=AppHelper.resultLists[0].get(position).get(StringTable.decode(732));
            String linkURL=AppHelper.resultLists[0].get(position).get(StringTable.decode(733));
            // The icon is shown only when both link text and URL are non-empty. Any exception
            // while classifying or setting it is printed, and the row still finishes binding.
            if(linkText.length()>0 && linkURL.length()>0){
                try {
                    holder.linkIcon.setVisibility(0);
                    String linkType=AppHelper.classifyNumber(linkText,linkURL);
                    // map the link type to an icon slot
                    int iconSlot=-1;
                    // The hashCode switch picks a candidate case and equals confirms it, since
                    // different strings can share a hash. A type that matches nothing leaves
                    // iconSlot at -1.
                    switch(linkType.hashCode()){
                        case 89:
                            if(linkType.equals(StringTable.decode(734))){
                                iconSlot=0;
                            }
                            break;
                        case 80:
                            if(linkType.equals(StringTable.decode(735))){
                                iconSlot=1;
                            }
                            break;
                        case 87:
                            if(linkType.equals(StringTable.decode(736))){
                                iconSlot=2;
                            }
                            break;
                        case 69:
                            if(linkType.equals(StringTable.decode(737))){
                                iconSlot=3;
                            }
                            break;
                        case 73:
                            if(linkType.equals(StringTable.decode(738))){
                                iconSlot=4;
                            }
                            break;
                    }
                    // An iconSlot of -1 matches no case, so no icon image is set.
                    switch(iconSlot){
                        case 0:
                            holder.linkIcon.setImageResource(R.mipmap.ic_youtube);
                            break;
                        case 1:
                            holder.linkIcon.setImageResource(R.mipmap.ic_call);
                            break;
                        case 2:
                            holder.linkIcon.setImageResource(R.mipmap.ic_whatsapp);
                            break;
                        case 3:
                            holder.linkIcon.setImageResource(R.mipmap.ic_mail);
                            break;
                        case 4:
                            holder.linkIcon.setImageResource(R.mipmap.ic_web);
                            break;
                    }
                    AppHelper.blinkView(holder.linkIcon);
                    holder.linkIcon.setOnClickListener(new ContactLinkClickListener(linkText,linkURL));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
            // Holders are never reused, so each row starts from the layout's defaults. Without
            // this, a reused holder could keep a link icon made visible for another row, since
            // nothing hides it again.
            holder.setIsRecyclable(false);
        }
        @Override
        public int getItemCount(){
            return AppHelper.resultLists[0].size();
        }
    }
}
