/*
 * An activity that lists posts from a server request, filters them live as the user types, and
 * hosts a video player panel sized by screen orientation. onCreate looks up the views, attaches
 * the listeners, sends the list request with a PostsListCallback, and checks whether the player
 * service is available. Three lists share state: allPosts is the full set the filter scans,
 * matchedPosts holds the current hits, and displayedPosts points at one of the two and is what
 * PostAdapter counts and binds. The text watcher rebuilds matchedPosts on each change and
 * refreshes the adapter, while applyOrientation resizes the player box at creation and on every
 * configuration change.
 */
package nikhil.reddy.MNB.activities.princi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.format.TextFormatter;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import app.text.StringTable;
import app.text.match.TextRegions;

import app.listeners.page.PostsHideRunnable;
import app.listeners.page.PostsListCallback;
import app.listeners.page.PostsLongClickListener;
import app.listeners.page.PostLinkClickListener;
import app.listeners.page.SearchToggleClickListener;
import app.listeners.page.ResetPostsClickListener;

import app.util.BaseDrawerActivity;
import app.util.AppUtils;
import app.util.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;

import nikhil.reddy.MNB.R;

public class Posts extends BaseDrawerActivity {


    public EditText searchField;
    public ImageView searchIcon;
    public RecyclerView recyclerView;
    public PostAdapter adapter;
    public RelativeLayout parentLayout;

    // Video player and its container
    public VideoFragment videoFragment;
    public View videoBox;
    public View closeButton;

    /**
     * Not a separate copy: the watcher assigns it to refer to either allPosts or matchedPosts, so
     * the adapter shows whichever list it currently references.
     */
    public ArrayList<HashMap<String, String>> displayedPosts = new ArrayList<>();
    public ArrayList<HashMap<String, String>> allPosts = new ArrayList<>();
    public ArrayList<HashMap<String, String>> matchedPosts = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_posts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The player is a framework fragment, so it is found through getFragmentManager rather
        // than a support fragment manager.
        videoFragment =(VideoFragment) getFragmentManager().findFragmentById(R.id.video_fragment_container);
        videoBox = findViewById(R.id.video_box);
        closeButton = findViewById(R.id.close_button);
        videoBox.setVisibility(View.INVISIBLE);

        searchField = findViewById(R.id.searchEt);
        searchField.setHint(StringTable.decode(1438));
        searchIcon = findViewById(R.id.search);

        parentLayout = findViewById(R.id.parLay2);
        recyclerView = findViewById(R.id.list);
        searchIcon.setOnClickListener(new SearchToggleClickListener(this));

        View clearButton = findViewById(R.id.clearEt);
        clearButton.setOnClickListener(new ResetPostsClickListener(this));

        searchField.addTextChangedListener(searchWatcher);

        HashMap<String, String> post = new HashMap<>();
        post.put(StringTable.decode(1439),String.valueOf(AppUtils.getPrefInt(PrefKeys.keyRole)) + StringTable.decode(1440));
        // The only parameter sent is the stored role number followed by a decoded suffix. The
        // response is handled by PostsListCallback, which holds this activity.
        AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 295), post, new PostsListCallback(Posts.this));

        SpannableString t = new SpannableString(getResources().getString(R.string.app_name));
        setTitleAndDrawer(true, this,t);
        // Must run after videoFragment, videoBox and closeButton are assigned above, because
        // applyOrientation dereferences all three.
        applyOrientation();

        // A user-recoverable status shows a dialog. Any other status that is not SUCCESS only shows a toast
        // with the status name.
        YouTubeInitializationResult playerStatus = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this);
        if (playerStatus.isUserRecoverableError()) {
            playerStatus.getErrorDialog(this, 1).show();
        } else if (playerStatus != YouTubeInitializationResult.SUCCESS) {
            Toast.makeText(this, String.format(getString(R.string.error_player), playerStatus.toString()), Toast.LENGTH_LONG).show();
        }

    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A new list on every change, so hits from the previous query never carry over.
            matchedPosts = new ArrayList<>();
            // The query is lowercased but not trimmed, so surrounding spaces still take part in
            // the contains checks. Only the length used below is trimmed, e.g. "ab " matches as
            // "ab " but counts as length 2.
            String searchString = searchField.getText().toString().toLowerCase();
            int searchLength = searchString.trim().length();
            // Up to 15 trimmed characters keep size 15. A 16-character query drops the field to
            // size 12.
            searchField.setTextSize(searchLength<=15 ? 15 : 12);
            // get matches and set to list
            for (int k = 0; k < allPosts.size(); k++) {

                String formattedFromString = allPosts.get(k).get(StringTable.decode(1476)).toLowerCase();
                String msgString = allPosts.get(k).get(StringTable.decode(1477));


                // A cheap pre-check: a post is skipped only when the trimmed query is longer than
                // both its sender text and its message. For example, a 10-character query is
                // skipped against a 6-character sender and an 8-character message.
                if(searchLength<=formattedFromString.length()
                        || searchLength<=msgString.length()){

                    // The sender text is lowercased like the query; the message text is matched
                    // ignoring case.
                    if (formattedFromString.contains(searchString)
                            || TextRegions.containsIgnoreCase(msgString, searchString)) {
                        matchedPosts.add(allPosts.get(k));
                    }

                }

            }
            // A trimmed length of 0 shows the whole list, so a field holding only spaces still
            // shows every post even though matchedPosts was filled by matching on spaces.
            displayedPosts = searchLength == 0 ? allPosts :  matchedPosts;
            try {
                // adapter stays null until it is assigned, so typing before then only updates the
                // lists.
                if (adapter != null) adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // afterTextChanged runs after onTextChanged for the same edit, so displayedPosts and
            // matchedPosts already reflect the current text here.
            TextView msgTv = findViewById(R.id.tvTotUsrs);
            // An empty or all-blank field reports the size of the full list. Any other text reports
            // the match count.
            String htmlText = editable.toString().trim().length() == 0 ? StringTable.decode(1478) + displayedPosts.size() : StringTable.decode(1479) + matchedPosts.size();
            AppUtils.setHtmlText(msgTv, htmlText);
        }
    };

    /**
     * Writes into the view's existing LayoutParams, so the view must already have params (from its
     * layout or parent) or getLayoutParams returns null.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setFrameLayoutParams(View view, int width, int height, int gravity) {
        // The cast requires the view's parent to be a FrameLayout; any other parent's params throw
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    public final void applyOrientation() {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Close button is only shown in portrait
        closeButton.setVisibility(isPortrait ? View.VISIBLE : View.GONE);

        if (isPortrait) {

            setViewSize(videoFragment.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setFrameLayoutParams(videoBox, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            // Clears the vertical offset that onClickClose's slide-down leaves behind. The
            // portrait branch does not reset it.
            videoBox.setTranslationY(0);

            // Worked example: screenWidthDp 640 at density 2 gives width 1280, then 1280 - 320 =
            // 960, minus dpToPx(5) = 10 gives 950. The value named height is then applied as the
            // player's and box's width.
            int width = dpToPx(getResources().getConfiguration().screenWidthDp);
            int height = width - width / 4;
            height = height - dpToPx(5);
            setViewSize(videoFragment.getView(), height, ViewGroup.LayoutParams.WRAP_CONTENT);
            setFrameLayoutParams(videoBox, height, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the dialog shown in onCreate when the player status is user-recoverable. The
        // activity is rebuilt after that flow returns.
        if (requestCode == 1) {
            recreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the player sizing whenever orientation or another configuration value changes
        // while the activity stays alive.
        applyOrientation();
    }


    /**
     * A fragment used to render video player view.
     */
    public static final class VideoFragment extends YouTubePlayerFragment implements YouTubePlayer.OnInitializedListener {
        /**
         * Null until onInitializationSuccess and again after onInitializationFailure, which is why
         * onClickClose and onDestroy check it before use.
         */
        public YouTubePlayer playerController;
        /**
         * Read only inside onInitializationSuccess; a value set after initialization has finished
         * is not cued by this class.
         */
        public String pendingUrl;

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer playerController, boolean wasRestored) {
            this.playerController = playerController;

            playerController.setShowFullscreenButton(false);

            // When the player reports it was restored, it already carries its prior video, so
            // cueing pendingUrl again is skipped.
            if (!wasRestored && pendingUrl != null) {
                playerController.cueVideo(pendingUrl);
            }

        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            this.playerController = null;
        }

        @Override
        public void onDestroy() {
            // The controller is only present after onInitializationSuccess and before onInitializationFailure clears it.
            if (playerController != null) {
                playerController.release();
            }
            super.onDestroy();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The key comes from AppUtils.getPlayerKey and is decompressed first. initialize works
            // asynchronously and reports back through this fragment's two OnInitializedListener
            // methods.
            String playerKey = AppUtils.decompressString(AppUtils.getPlayerKey());
            initialize(playerKey, this);
        }
    }

    //Listeners

    public void onClickClose(View view) {

        // May be null if initialization has not finished or failed; the slide-down still runs in
        // that case.
        YouTubePlayer controller = videoFragment.playerController;

        if (controller != null) {
            controller.pause();
        }
        // Slides the box down by its own height over 300 ms, then PostsHideRunnable runs once the
        // animation ends.
        videoBox
                .animate()
                .translationYBy(videoBox.getHeight())
                .setDuration(300)
                .withEndAction(new PostsHideRunnable(Posts.this));
    }


    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8.
        return (int) (dp * density + 0.5f);
    }


    //Classes

    public class PostAdapter extends RecyclerView.Adapter {

        /**
         * Explicit reference to the enclosing activity, giving the listeners created from this
         * adapter a way to reach it.
         */
        public final Posts posts = Posts.this;

        public class PostViewHolder extends RecyclerView.ViewHolder {

            public TextView toText, dateTimeText, msgText;
            public ImageView linkIcon, moreIcon;
            public RelativeLayout listLayout;

            public PostViewHolder(View itemView) {
                super(itemView);
                toText = itemView.findViewById(R.id.tvTo);
                dateTimeText = itemView.findViewById(R.id.tvDateTime);
                msgText = itemView.findViewById(R.id.tvMsg);
                moreIcon = itemView.findViewById(R.id.ivMore);
                linkIcon = itemView.findViewById(R.id.ivLink);
                listLayout = itemView.findViewById(R.id.listLay);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view =  LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_dashboard, parent, false);
            return new PostViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PostViewHolder holder = (PostViewHolder) viewHolder;

            // The default label, kept when both year and branch indices are 0.
            String classString = StringTable.decode(1387);

            // Both indices are parsed from stored strings, so a non-numeric value throws
            // NumberFormatException. Both also index resource arrays and must be in range.
            int yearIndex =  Integer.parseInt(displayedPosts.get(position).get(StringTable.decode(1388)));

            int branchIndex =  Integer.parseInt(displayedPosts.get(position).get(StringTable.decode(1389)));

            if(yearIndex+branchIndex!=0){
                String separator = StringTable.decode(1390);
                String yearString = TextFormatter.appendWithDecoded(new StringBuilder(),
                        getResources().getStringArray(R.array.arrays_years)[yearIndex], 1391, separator);
                classString = TextFormatter.appendWithDecoded(new StringBuilder(),
                        getResources().getStringArray(R.array.arrays_branches)[branchIndex], 1392, yearString);
                // Branch indices 2 to 7 and 8 to 11 each get their own decoded suffix; the other
                // indices get none.
                if (branchIndex>=2 && branchIndex<=7) classString = classString.concat(StringTable.decode(1393));
                else if (branchIndex>=8 && branchIndex<=11) classString = classString.concat(StringTable.decode(1394));
            }

            classString = StringTable.decode(1395) + classString;
            holder.toText.setText(classString);
            String date = displayedPosts.get(position).get(StringTable.decode(1396));
            // The date field must have at least 11 characters, and the time field read next must
            // have at least 12, since it is taken from index 12 onward.
            String shortDate = date.substring(0, 11);
            date = StringTable.decode(1397) + displayedPosts.get(position).get(StringTable.decode(1398)).substring(12);
            holder.dateTimeText.setText(shortDate+date);



            String msgString = StringTable.decode(1399) + displayedPosts.get(position).get(StringTable.decode(1400)) + StringTable.decode(1401);
            AppUtils.setHtmlText(holder.msgText, msgString);

            String link = displayedPosts.get(position).get(StringTable.decode(1402));
            String linkType = displayedPosts.get(position).get(StringTable.decode(1403));

            // Both the link and its type must be non-empty. Any exception while classifying or
            // setting the icon is printed, so the rest of the row still binds.
            if(link.length()>0 && linkType.length()>0) try {
                holder.linkIcon.setVisibility(View.VISIBLE);
                String type = AppUtils.classifyNumber(link, linkType);
                // Icon depends on the kind of link
                if (type.equals(StringTable.decode(1404))) {
                    holder.linkIcon.setImageResource(R.mipmap.ic_youtube);
                } else if (type.equals(StringTable.decode(1405))) {
                    holder.linkIcon.setImageResource(R.mipmap.ic_call);
                } else if (type.equals(StringTable.decode(1406))) {
                    holder.linkIcon.setImageResource(R.mipmap.ic_whatsapp);
                } else if (type.equals(StringTable.decode(1407))) {
                    holder.linkIcon.setImageResource(R.mipmap.ic_mail);
                } else if (type.equals(StringTable.decode(1408))) {
                    holder.linkIcon.setImageResource(R.mipmap.ic_web);
                }
                AppUtils.blinkView(holder.linkIcon);

                holder.linkIcon.setOnClickListener(new PostLinkClickListener(PostAdapter.this, link, linkType));
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Long-press handling is attached only when the stored role equals 2.
            if(AppUtils.getPrefInt(PrefKeys.keyRole)==2)
                holder.listLayout.setOnLongClickListener(
                        new PostsLongClickListener(PostAdapter.this, position));

            // Rows are not returned to the recycle pool, so a bound view with its listeners is
            // never reused for another position.
            holder.setIsRecyclable(false);

        }

        @Override
        public int getItemCount() {
            return displayedPosts.size();
        }

    }

}
