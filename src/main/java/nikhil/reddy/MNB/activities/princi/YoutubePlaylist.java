/*
 * Shows a playlist of videos with a list on one side and a YouTube player box that slides into
 * view. onCreate sends one Volley GET whose reply goes to a PlaylistDataCallback built on this
 * activity. The static videoList is read by position by both VideoAdapter, which draws the rows,
 * and onListItemClick, which passes the chosen id to VideoFragment. VideoFragment.videoId is
 * shared state: a pick made before the player is ready is cued once initialization succeeds.
 * updateLayout sizes the list and the player for the current orientation, and onClickClose slides
 * the box back down.
 */
package nikhil.reddy.MNB.activities.princi;

import android.annotation.SuppressLint;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubeThumbnailLoader;

import com.google.android.youtube.player.YouTubeThumbnailView;

import app.listeners.page.PlaylistHideRunnable;
import app.listeners.page.PlaylistDataCallback;
import app.util.ApiErrorListener;
import app.util.ResponseStringListener;
import app.util.BaseDrawerActivity;
import app.util.AppUtils;
import app.text.StringTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nikhil.reddy.MNB.R;

public class YoutubePlaylist extends BaseDrawerActivity {

    /**
     * Rows are maps read by keys from StringTable; nothing in this class adds to the list, so
     * getCount and the position lookups only stay in step with what the adapter last drew after
     * notifyDataSetChanged.
     */
    public static ArrayList<HashMap<String,String>> videoList= new ArrayList<>();

    public VideoListFragment listFragment;
    public VideoFragment videoFragment;
    public View videoBox;
    public View closeButton;
    /**
     * When this equals 1, the next updateLayout call locks the activity to portrait and resets it
     * to 0; any other value leaves the orientation alone.
     */
    public int orientationPending = 0;
    @SuppressLint("SourceLockedOrientationActivity")
    public final void updateLayout() {
        boolean portrait = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        // The lock is applied before the sizes are computed, so the sizes below still follow the
        // orientation the configuration reports now.
        if(orientationPending == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationPending = 0;
        }

        listFragment.getView().setVisibility(View.VISIBLE);
        // The flag is stored so rows inflated later by getView follow it, while the loop changes
        // the rows that already exist.
        listFragment.adapter.titleVisible = portrait;
        for (View thumbnailView : listFragment.adapter.thumbnailViews) {
            thumbnailView.findViewById(R.id.text).setVisibility(portrait ? View.VISIBLE : View.GONE);
        }
        closeButton.setVisibility(portrait ? View.VISIBLE : View.GONE);
        // Portrait stacks the player box at the bottom over a full-size list; landscape puts the
        // list on the left and the player on the right.
        if (portrait) {
            setViewSize(listFragment.getView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            setViewSize(videoFragment.getView(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setFrameParams(videoBox, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            videoBox.setTranslationY(0); // Reset any translation that was applied in portrait.
            // Example: 640 dp at density 2 gives 1280 px, so the list gets 320 px and the player
            // gets 1280 - 320 - 10 = 950 px, since dpToPx(5) is 10.
            int screenWidth = dpToPx(getResources().getConfiguration().screenWidthDp);
            setViewSize(listFragment.getView(), screenWidth / 4, ViewGroup.LayoutParams.MATCH_PARENT);
            setViewSize(videoFragment.getView(), screenWidth - (screenWidth / 4) - dpToPx(5),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setFrameParams(videoBox, screenWidth - (screenWidth / 4) - dpToPx(5),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }
    /** Shows the loaded playlist: the list adapter is refreshed and the layout fitted to the orientation. */
    public void showPlaylist() {
        // getCount reads videoList.size(), so this makes the list pick up whatever rows videoList
        // holds now.
        listFragment.adapter.notifyDataSetChanged();
        updateLayout();
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();

    }
    public void onClickClose(View view) {
        // Clearing the choices and laying out again removes the checked highlight that
        // single-choice mode left on the last picked row.
        listFragment.getListView().clearChoices();
        listFragment.getListView().requestLayout();
        if(videoFragment.player!=null)
            videoFragment.player.pause();
        // The box is shifted down by its own height over 300 ms, and PlaylistHideRunnable runs
        // only when the animation ends.
        videoBox.animate()
                .translationYBy(videoBox.getHeight())
                .setDuration(300)
                .withEndAction(new PlaylistHideRunnable(this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Both fragments must be found by these ids, because updateLayout and onClickClose use
        // them without null checks.
        listFragment = (VideoListFragment) getFragmentManager()
                .findFragmentById(R.id.list_fragment);
        videoFragment = (VideoFragment) getFragmentManager()
                .findFragmentById(R.id.video_fragment_container);
        videoBox = findViewById(R.id.video_box);
        closeButton = findViewById(R.id.close_button);
        // The box stays hidden until the first row is picked; onListItemClick makes it visible.
        videoBox.setVisibility(View.INVISIBLE);



        String url=StringTable.decode(1509) + AppUtils.decompressString(AppUtils.getPlayerKey());
        PlaylistDataCallback response=new PlaylistDataCallback(this);
        RequestQueue queue = Volley.newRequestQueue(AppUtils.appContext);

        // Method 0 is a GET request.
        Request<String> request = new StringRequest(Request.Method.GET, url,
                new ResponseStringListener(response, queue), new ApiErrorListener(queue));

        request.setTag(StringTable.decode(538));
        // With caching off, each time the activity is created the playlist is fetched again rather
        // than served from Volley's cache.
        request.setShouldCache(false);
        int socketTimeout = 30000;
        // A 30-second timeout with a retry count of -1 fails Volley's retry check on the first
        // timeout, so the request is sent only once.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                -1, 1.0F);
        request.setRetryPolicy(policy);
        // The queue is also handed to both listeners, so the reply and the error handlers can
        // reach it.
        queue.add(request);
        setTitleAndDrawer(true,this,new SpannableString(StringTable.decode(1510)));

    }





    /** A fragment that plays the selected video. */
    public static final class VideoFragment extends YouTubePlayerFragment
            implements YouTubePlayer.OnInitializedListener {

        /**
         * Stays null until initialization succeeds and is set back to null on failure, so every
         * use is guarded.
         */
        public YouTubePlayer player;
        /**
         * The last id sent to this player; onListItemClick compares against it so picking the same
         * row again does not reload.
         */
        public String videoId;

        @Override
        public void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            String playerKey=AppUtils.decompressString(AppUtils.getPlayerKey());
            // The results come back through onInitializationSuccess and onInitializationFailure
            // below, with this fragment as the listener.
            initialize(playerKey, this);
        }

        @Override
        public void onDestroy() {
            // The player is released only if initialization succeeded.
            if (player != null) {
                player.release();
            }
            super.onDestroy();
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider,
                                            YouTubeInitializationResult error) {
            player = null;
        }

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                            YouTubePlayer player, boolean wasRestored) {
            this.player = player;
            player.setShowFullscreenButton(false);
            // A restored player keeps its own state; otherwise a pending id is cued, which loads
            // it without starting playback.
            if (!wasRestored && videoId != null) {
                player.cueVideo(videoId);
            }
        }
    }

    /** A ListFragment that presents a list of videos. */
    public static final class VideoListFragment extends ListFragment {

        public VideoAdapter adapter;
        public View box;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);


            // The adapter is built here so it exists before onActivityCreated attaches it and
            // before updateLayout reads its fields.
            adapter = new VideoAdapter(getActivity());

        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            box = getActivity().findViewById(R.id.video_box);
            // Single choice keeps the picked row checked until onClickClose clears it.
            getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            setListAdapter(adapter);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Each thumbnail loader cached by the adapter is released when the list's views go
            // away.
            for (YouTubeThumbnailLoader loader : adapter.loaders.values()) {
                loader.release();
            }
        }

        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            VideoFragment videoFragment = (VideoFragment) getFragmentManager()
                    .findFragmentById(R.id.video_fragment_container);
            String videoId = videoList.get(position).get(StringTable.decode(1432));
            // Throws NullPointerException if the fragment is not in the layout, before its fields
            // are touched.
            Objects.requireNonNull(videoFragment);

            // Picking the same id again does not reload. With no player yet, the id is loaded in
            // VideoFragment.onInitializationSuccess once the player is ready.
            if (videoId != null && !videoId.equals(videoFragment.videoId)) {
                videoFragment.videoId = videoId;
                if (videoFragment.player != null) {
                    videoFragment.player.cueVideo(videoId);
                }
            }

            // On the first pick in portrait the box is moved down by its own height before it is
            // shown, so the animation below slides it up from the bottom; in landscape it appears
            // in place.
            if (box.getVisibility() != View.VISIBLE) {
                if (getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT) {
                    box.setTranslationY(box.getHeight());
                }
                box.setVisibility(View.VISIBLE);
            }
            // The animation only runs if the box is shifted, e.g. after onClickClose or the first
            // portrait pick.
            if (box.getTranslationY() > 0) {
                box.animate()
                        .translationY(0)
                        .setDuration(300);
            }
        }
    }

    /** Adapter for the video list. Provides views and caches a thumbnail loader per thumbnail view. */
    public static final class VideoAdapter extends BaseAdapter {

        /**
         * Every inflated row is added here and none is removed, so updateLayout can switch all
         * title views.
         */
        public final List<View> thumbnailViews = new ArrayList<>();
        /**
         * Filled by ThumbnailListener only after a view's initialization succeeds; a view without
         * an entry is still initializing or has failed.
         */
        public final Map<YouTubeThumbnailView, YouTubeThumbnailLoader> loaders;
        public final ThumbnailListener listener;
        public final LayoutInflater inflater;
        public boolean titleVisible;

        public VideoAdapter(Context context) {
            this.loaders = new HashMap<>();
            this.inflater = LayoutInflater.from(context);
            this.listener = new ThumbnailListener();
            this.titleVisible = true;
        }

        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object, so the position itself is returned.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A new row stores its id in the thumbnail tag and starts initialization; a reused row
         * either loads the id directly through its cached loader or replaces the tag if its loader
         * is not ready.
         */
        @Override public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.video_list_item, parent, false);
                thumbnailViews.add(view);
                YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.thumbnail);
                // This view has no loader yet. ThumbnailListener.onInitializationSuccess reads this
                // tag once the view is ready.
                thumbnail.setTag(videoList.get(position).get(StringTable.decode(1444)));

                String playerKey=AppUtils.decompressString(AppUtils.getPlayerKey());
                thumbnail.initialize(playerKey, listener);
            } else {
                YouTubeThumbnailView thumbnail = (YouTubeThumbnailView) view.findViewById(R.id.thumbnail);
                YouTubeThumbnailLoader loader = loaders.get(thumbnail);
                if (loader == null) {
                    // The view is still initializing; keep the entry in the tag until its loader is ready.
                    thumbnail.setTag(videoList.get(position).get(StringTable.decode(1445)));
                } else {
                    // The view already has a loader; point it at the entry for this position.
                    thumbnail.setImageResource(R.mipmap.loading_thumbnail);
                    loader.setVideo(videoList.get(position).get(StringTable.decode(1446)));
                }
            }
            // Title text and visibility are set on every call, so a reused row never keeps the
            // previous row's title or the old titleVisible state.
            TextView textView = (TextView)view.findViewById(R.id.text);
            textView.setText(videoList.get(position).get(StringTable.decode(1447)));
            textView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
            return view;
        }

        public final class ThumbnailListener implements
                YouTubeThumbnailView.OnInitializedListener, YouTubeThumbnailLoader.OnThumbnailLoadedListener {

            @Override
            public void onInitializationSuccess(YouTubeThumbnailView thumbnail, YouTubeThumbnailLoader loader) {
                YouTubeThumbnailLoader loaderImpl = loader;
                // The view has now been initialized so we can cache the loader and release it later.
                loaderImpl.setOnThumbnailLoadedListener(this);
                // The loader is keyed by the view, so getView can find it when that row is reused.
                loaders.put(thumbnail, loaderImpl);
                // Load the entry that was stored in the tag while the view was initializing.
                thumbnail.setImageResource(R.mipmap.loading_thumbnail);
                // The tag holds the most recent id, so if the row was reused during initialization
                // the newest position's video is loaded.
                loaderImpl.setVideo((String) thumbnail.getTag());
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView thumbnail, YouTubeInitializationResult errorReason) {
                // No loader is cached on failure, so later reuse of this view only keeps changing
                // its tag.
                thumbnail.setImageResource(R.mipmap.no_thumbnail);
            }
        }
    }
    /**
     * The view's existing layout params are changed in place, so the view must already have
     * params.
     */
    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public final int dpToPx(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setFrameParams(View view, int width, int height, int gravity) {
        // The cast requires the view to sit in a FrameLayout; gravity is what places the box at
        // the bottom or right.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 rebuilds the activity, which runs onCreate again and sends a new playlist
        // request.
        if (requestCode == 1) {
            recreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When the activity handles a configuration change itself instead of being recreated, the
        // list and player are resized here.
        updateLayout();
    }

    @Override
    public int getLayoutId() {
        // This layout must hold list_fragment, video_fragment_container, video_box and
        // close_button, which onCreate looks up.
        return R.layout.video_list_demo;
    }
}
