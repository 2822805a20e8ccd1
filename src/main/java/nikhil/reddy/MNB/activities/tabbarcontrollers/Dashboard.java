/*
 * Runs the signed-in user's dashboard. It shows a header with name, roll number, energy and
 * profile picture, a three-page tabbed pager whose tabs carry unread badges, and a video box
 * backed by the nested VideoFragment player. onCreate binds the views into public static fields,
 * wires tabs and badges, and loads the picture through a three-step fallback. On the first
 * onCreate of the process it greets the user and may post a friend-roll request. It also schedules
 * a unique periodic OnlineWorker and lays out the video box, which onConfigurationChanged lays out
 * again. onActivityResult uploads cropped pictures and recreates the activity after the YouTube
 * error dialog.
 */
package nikhil.reddy.MNB.activities.tabbarcontrollers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.tabbar.callbacks.DashboardMessageCallback;
import app.tabbar.callbacks.FriendRollDialogCallback;
import app.tabbar.callbacks.HideViewRunnable;
import app.tabbar.callbacks.CloseDrawerAction;
import app.tabbar.callbacks.ProfilePictureClickListener;
import app.tabbar.callbacks.TabTitleBinder;
import app.ui.pagers.TriplePageStateAdapter;
import app.format.TextFormatter;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;
import app.util.PrefKeys;
import app.util.cropper.ImageCropper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import nikhil.reddy.MNB.R;
import de.hdodenhof.circleimageview.CircleImageView;
import nikhil.reddy.MNB.util.OnlineWorker;

public class Dashboard extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public static so code outside this class can reach the header; every onCreate reassigns
     * these to the newest instance's views.
     */
    public static TextView nameView;
    public static TextView rollView;
    public static TextView energyView;
    public static TextView addTextView;
    public static ImageView profilePicView;
    public ProgressBar progressBar;
    public static ImageView energyBackgroundView;
    public static TabLayout tabLayout;
    public static View videoBox;
    public View closeButton;
    /**
     * Looked up in onCreate; updateVideoLayout and onClickClose dereference it, so it must be set
     * before either runs.
     */
    public static VideoFragment videoFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public Uri imageUri;
    public ImageCropper.CropResult cropResult;

    /**
     * Handles three kinds of return: the YouTube error dialog (code 1), the image cropper (code
     * 203), and any other result, which only refreshes the energy text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request code passed to the YouTube error dialog in onCreate; recreating
        // reruns the service check after the user has dealt with it.
        if (requestCode == 1) recreate();
        // Energy may have changed in the returning activity, so the text is refreshed whatever the
        // request code.
        energyView.setText(StringTable.decode(1688) + AppUtils.getPrefInt(PrefKeys.energy));
        if (requestCode == 203) {
            cropResult = ImageCropper.getResult(data);
            if (resultCode == RESULT_OK) {
                // Upload body pairs the stored account key with the cropped image encoded as
                // Base64; the reply goes to DashboardMessageCallback.
                final HashMap<String, String> params = new HashMap<>();
                imageUri = cropResult.uri;
                params.put(StringTable.decode(1689), AppUtils.getPrefString(PrefKeys.accountKey));
                params.put(StringTable.decode(1690), AppUtils.uriToBase64(imageUri));
                AppUtils.postRequest(true, AppUtils.getPictureUploadUrl(), params, new DashboardMessageCallback(this));
            } else if (resultCode == 204) {
                Exception error = cropResult.error;
                AppUtils.showAlert(true, StringTable.decode(1691) + error.getMessage());
            }
        }
    }

    /**
     * Portrait docks the video full width at the bottom and shows the close button. Landscape
     * hides the close button and pins a narrower box to the right edge, vertically centred.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void updateVideoLayout() {
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        closeButton.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        if (isPortrait) {
            // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT.
            setLayoutSize(videoFragment.getView(), -1, -2);
            setLayoutSizeAndGravity(videoBox, -1, -2, Gravity.BOTTOM);
        } else {
            // Clears any slide-down offset left by onClickClose, so the box reappears in place
            // after rotating.
            videoBox.setTranslationY(0f);
            // landscape: the video sits on the right, three quarters of the screen wide minus a small margin
            final int bw = dpToPx(getResources().getConfiguration().screenWidthDp), h = bw / 4, w = bw - h - dpToPx(5);
            setLayoutSize(videoFragment.getView(), w, -2);
            setLayoutSizeAndGravity(videoBox, w, -2, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Adds 0.5 before truncating, so the result rounds to the nearest pixel: 5 dp at density 2.625
     * gives 13.125 + 0.5, which truncates to 13.
     */
    public final int dpToPx(final int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Edits the view's existing params, so the view must already have them. Reassigning the params
     * makes the new size take effect.
     */
    public static void setLayoutSize(View v, int w, int h) {
        final ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = w;
        lp.height = h;
        v.setLayoutParams(lp);
    }

    /**
     * The cast requires the view's parent to be a FrameLayout; otherwise a ClassCastException is
     * thrown.
     */
    public static void setLayoutSizeAndGravity(View v, int w, int h, int g) {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        lp.width = w;
        lp.height = h;
        lp.gravity = g;
        v.setLayoutParams(lp);
    }

    /**
     * Pauses the player only when it is initialised. It then slides the box down by its own height
     * over 300 ms and runs HideViewRunnable when the animation ends.
     */
    public void onClickClose(View v) {
        if (videoFragment.youTubePlayer != null) {
            videoFragment.youTubePlayer.pause();
        }
        videoBox.animate().translationYBy(videoBox.getHeight()).setDuration(300)
                .withEndAction(HideViewRunnable.INSTANCE);
    }

    /**
     * Appends a fixed suffix to the server message and reloads the picture, so a newly uploaded
     * image is fetched again.
     */
    public final void showMessageAndReloadPicture(String message) {
        AppUtils.showAlert(true, message + StringTable.decode(1695));
        loadProfilePicture(profilePicView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoFragment = (VideoFragment) getFragmentManager().findFragmentById(R.id.video_fragment_container);
        videoBox = findViewById(R.id.video_box);
        closeButton = findViewById(R.id.close_button);
        // INVISIBLE rather than GONE keeps the box measured while no video is showing.
        videoBox.setVisibility(View.INVISIBLE);
        RelativeLayout profilepicLay = findViewById(R.id.profilepicLay);
        addTextView = findViewById(R.id.tvAdd);
        // Tapping the picture starts the cropper; onActivityResult(203) uploads.
        profilepicLay.setOnClickListener(new ProfilePictureClickListener(this));
        profilePicView = (CircleImageView) findViewById(R.id.iv1);
        progressBar = findViewById(R.id.progressBar1);
        nameView = findViewById(R.id.tvName);
        rollView = findViewById(R.id.tvRoll);
        energyView = findViewById(R.id.tvEnergy);
        energyBackgroundView = findViewById(R.id.tvEnergyBackground);
        tabLayout = findViewById(R.id.tab_layout);
        // Three titles for a three-page adapter; TabLayoutMediator asks TabTitleBinder for each
        // tab's text, so the title count must match the page count.
        final String[] titles = new String[3];
        titles[0] = StringTable.decode(1677);
        titles[1] = StringTable.decode(1678);
        titles[2] = StringTable.decode(1679);
        TriplePageStateAdapter spagerAdapter = new TriplePageStateAdapter(this, 3);
        final ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(spagerAdapter);
        new TabLayoutMediator(tabLayout, pager, new TabTitleBinder(titles)).attach();
        // A tab gets a badge only when its list is non-empty, its count is positive and it has not
        // been seen. For example, resultCounts {0, 4, 2} with tab 2 already seen badges only tab
        // 1, with the number 4. getTabAt(i) must exist, so resultLists cannot be longer than the
        // three tabs.
        for (int i = 0; i < AppUtils.resultLists.length; i++) {
            if (AppUtils.resultLists[i].size() > 0 &&
                    AppUtils.resultCounts[i] > 0 && !AppUtils.tabBadgeSeen[i]) {
                tabLayout.getTabAt(i).getOrCreateBadge().setNumber(AppUtils.resultCounts[i]);
            }
        }
        // Selecting or reselecting a tab records it as seen in the static tabBadgeSeen array and
        // drops its badge, so later onCreate calls do not restore that badge.
        final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                AppUtils.hideKeyboard();
                AppUtils.tabBadgeSeen[tab.getPosition()] = true;
                // remove the tab's badge
                tabLayout.getTabAt(tab.getPosition()).removeBadge();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                AppUtils.hideKeyboard();
                AppUtils.tabBadgeSeen[tab.getPosition()] = true;
                // remove the tab's badge
                tabLayout.getTabAt(tab.getPosition()).removeBadge();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AppUtils.hideKeyboard();
            }
        };
        // addOnTabSelectedListener itself stops the same listener from being added twice.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        loadProfilePicture(profilePicView);

        progressBar.setVisibility(View.GONE);
        profilePicView.setVisibility(View.VISIBLE);
        // AppUtils.initialized is a static flag, so the greeting and friend-roll check run once
        // per process, not on every recreate.
        if (!AppUtils.initialized) {
            AppUtils.initialized = true;
            AppUtils.speak(StringTable.decode(1680) + AppUtils.extractFirstName(AppUtils.getPrefString(PrefKeys.userName))
                    + StringTable.decode(1681));
            // The friend-roll request is posted only for one account type, and only while no
            // friend roll is stored; it sends the user's roll number, and FriendRollDialogCallback
            // handles the reply.
            if (AppUtils.getPrefString(PrefKeys.accountType).equals(StringTable.decode(1696))) {
                if (AppUtils.getPrefString(PrefKeys.friendRoll).isEmpty()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(StringTable.decode(1697), AppUtils.getPrefString(PrefKeys.rollNumber));
                    AppUtils.postRequest(true, TextFormatter.buildUrl(new StringBuilder(), 291), params,
                            new FriendRollDialogCallback(this));
                }
            }
        }
        nameView.setText(AppUtils.getPrefString(PrefKeys.userName) + StringTable.decode(1682));

        // Longer names get smaller text: over 30 characters gives 12, 26–30 gives 13.5, 23–25
        // gives 16.5, and 22 or fewer keeps the layout's size. A 27-character name, for example,
        // is drawn at 13.5.
        if (AppUtils.getPrefString(PrefKeys.userName).length() > 30) {
            nameView.setTextSize((float) 12);
        } else {
            if (AppUtils.getPrefString(PrefKeys.userName).length() > 25) {
                nameView.setTextSize((float) 13.5);
            } else {
                if (AppUtils.getPrefString(PrefKeys.userName).length() > 22) {
                    nameView.setTextSize((float) 16.5);
                }
            }
        }
        rollView.setText(StringTable.decode(1683) + AppUtils.getPrefString(PrefKeys.rollNumber));
        energyView.setText(StringTable.decode(1684) + AppUtils.getPrefInt(PrefKeys.energy));
        // Energy values of 100 or more get a smaller font.
        if (AppUtils.getPrefInt(PrefKeys.energy) > 99) {
            energyView.setTextSize((float) 15);
        }
        // On first launch the flag is rewritten so that this runs only once; the drawer is opened
        // now and the delayed CloseDrawerAction closes it again after 1 s.
        if (AppUtils.getPrefString(PrefKeys.firstLaunch).equals(StringTable.decode(1685))) {
            AppUtils.setPrefString(PrefKeys.firstLaunch, StringTable.decode(1686));
            drawerLayout.openDrawer(GravityCompat.START);
            AppUtils.runDelayed(1000l, CloseDrawerAction.INSTANCE);
        }
        setTitleAndDrawer(true, this, new SpannableString(getResources().getString(R.string.app_name)));


        // Periodic OnlineWorker every 15 minutes, which is WorkManager's shortest allowed period,
        // and only while a network connection is available.
        final WorkManager workManager = WorkManager.getInstance(AppUtils.appContext);
        final String workName = StringTable.decode(562);
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(OnlineWorker.class, 15L, TimeUnit.MINUTES);
        requestBuilder.addTag(StringTable.decode(563));
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        requestBuilder.setConstraints(constraintsBuilder.build());
        // linear backoff of 10 s, kept within the allowed range
        requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
        final PeriodicWorkRequest workRequest = requestBuilder.build();
        // KEEP leaves an already scheduled job with this name untouched, so repeated onCreate
        // calls do not reset its timing.
        workManager.enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, workRequest);

        // Must run after videoFragment, videoBox and closeButton are bound.
        updateVideoLayout();

        YouTubeInitializationResult youTubeInitializationResult = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this);

        // A user-recoverable problem shows the service's dialog under request code 1, which
        // onActivityResult answers. Any other non-success result only shows a toast with the
        // reason.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, 1).show();
        } else if (youTubeInitializationResult != YouTubeInitializationResult.SUCCESS) {
            Toast.makeText(this,
                    String.format(getString(R.string.error_player), youTubeInitializationResult.toString()), Toast.LENGTH_LONG)
                    .show();
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the screen width and orientation, so the video box is laid out again.
        updateVideoLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the energy text, since it may have changed while the activity was in the
        // background.
        energyView.setText(StringTable.decode(1687) + AppUtils.getPrefInt(PrefKeys.energy));
    }

    /**
     * Wraps the YouTube player. youTubePlayer stays null until initialisation succeeds and is
     * reset to null on failure, and videoId keeps the requested video until the player can cue it.
     */
    public static final class VideoFragment extends YouTubePlayerFragment implements YouTubePlayer.OnInitializedListener {
        public YouTubePlayer youTubePlayer;
        public String videoId;

        @Override
        public void onCreate(final Bundle bundle) {
            super.onCreate(bundle);

            // Player initialization reports back through onInitializationSuccess or
            // onInitializationFailure.
            initialize(AppUtils.decompressString(AppUtils.getPlayerKey()), this);
        }

        @Override
        public void onDestroy() {
            if (youTubePlayer != null) {
                youTubePlayer.release();
            }
            super.onDestroy();
        }

        @Override
        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
            // With the player null, onClickClose skips pausing and loadVideo only records the id.
            youTubePlayer = null;
        }

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer videoPlayer, boolean wasRestored) {
            // Hides the fullscreen button and cues a pending id unless the player was restored, in
            // which case it already holds its earlier state.
            youTubePlayer = videoPlayer;

            videoPlayer.setShowFullscreenButton(false);
            if (!wasRestored && videoId != null) {
                videoPlayer.cueVideo(videoId);
            }
        }

        public void loadVideo(String videoId) {
            // Null or unchanged ids are ignored, so the same video is not restarted; if the player
            // is not ready yet, onInitializationSuccess loads the id once it is.
            if (videoId != null && !videoId.equals(this.videoId)) {
                this.videoId = videoId;
                if (youTubePlayer != null) {
                    youTubePlayer.cueVideo(videoId);
                }
            }
        }
    }

    public void loadProfilePicture(ImageView imageView) {
        // Clears the old drawable and shows the progress bar in place of the picture and the add
        // label until loading finishes.
        imageView.setImageDrawable(null);
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        addTextView.setVisibility(View.GONE);
        Picasso.get().load(AppUtils.getProfilePicUrl(true, AppUtils.getPrefString(PrefKeys.rollNumber), false)).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                // The first failure retries the same URL once.
                Picasso.get().load(AppUtils.getProfilePicUrl(true, AppUtils.getPrefString(PrefKeys.rollNumber), false)).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A second failure falls back to the bundled placeholder image.
                        Picasso.get().load(R.mipmap.ic_set_profile_pic).into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                progressBar.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
                    }
                });
            }
        });

    }

}
