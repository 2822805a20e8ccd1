/*
 * Checks parts of the Posts screen without running its lifecycle. The search watcher switches the
 * shown list between the full list and the matches. Closing the video pauses its player and hides
 * the video box after a slide. The video fragment cues a pending video only on a fresh player
 * start. Fields are set directly on a bare Posts, and a recording player takes the place of
 * YouTube so each test can read back the calls made to it.
 */
package nikhil.reddy.MNB.activities.princi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubePlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Posts built bare: its onCreate decodes the search hint. Matching a post reads its fields under
 * hidden names, so only the empty list can be searched here.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {

    /**
     * Views made outside an activity use the application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what the fragment asks of the player. */
    static final class RecordingPlayer implements YouTubePlayer {
        /**
         * Calls are kept in order as short strings, so a test can compare the whole sequence at
         * once.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void cueVideo(String videoId) { calls.add("cue " + videoId); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void release() { calls.add("release"); }
        @Override public void setShowFullscreenButton(boolean show) { calls.add("fullscreen " + show); }
    }

    @Test
    public void aBlankQueryShowsTheFullListAndAnyOtherTheMatches() {
        Posts posts = new Posts();
        // The watcher reads this field's text, so the field must be set before the first change
        // event.
        posts.searchField = new EditText(context);

        posts.searchField.setText("   ");
        // Whitespace alone counts as blank, and displayedPosts becomes the very same object as
        // allPosts, as assertSame checks.
        posts.searchWatcher.onTextChanged(posts.searchField.getText(), 0, 0, 3);
        assertSame(posts.allPosts, posts.displayedPosts);

        posts.searchField.setText("Fee");
        // Any non-blank query switches displayedPosts to the matchedPosts object itself.
        posts.searchWatcher.onTextChanged(posts.searchField.getText(), 0, 3, 3);
        assertSame(posts.matchedPosts, posts.displayedPosts);
    }

    @Test
    public void closingTheVideoPausesItAndHidesTheBoxAfterTheSlide() {
        Posts posts = new Posts();
        posts.videoFragment = new Posts.VideoFragment();
        RecordingPlayer player = new RecordingPlayer();
        // The player is set directly, so no YouTube initialization is needed.
        posts.videoFragment.playerController = player;
        posts.videoBox = new FrameLayout(context);
        // The slide runs only on a shown view.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(posts.videoBox);

        // A null view is passed; onClickClose runs without reading the clicked view.
        posts.onClickClose(null);
        // 400 ms of main-looper time lets the slide finish, after which the box is invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // Closing only pauses; the player is not released.
        assertEquals(List.of("pause"), player.calls);
        assertEquals(View.INVISIBLE, posts.videoBox.getVisibility());
    }

    @Test
    public void aReadyPlayerCuesThePendingVideoOnlyOnAFreshStart() {
        Posts.VideoFragment fragment = new Posts.VideoFragment();
        fragment.pendingUrl = "dQw4w9WgXcQ";
        RecordingPlayer fresh = new RecordingPlayer();
        // The last argument is wasRestored: a fresh start stores the player, hides its fullscreen
        // button and then cues pendingUrl.
        fragment.onInitializationSuccess(fragment, fresh, false);
        assertSame(fresh, fragment.playerController);
        assertEquals(List.of("fullscreen false", "cue dQw4w9WgXcQ"), fresh.calls);

        RecordingPlayer restored = new RecordingPlayer();
        // A restored player gets only the fullscreen setting and is not cued again.
        fragment.onInitializationSuccess(fragment, restored, true);
        assertEquals(List.of("fullscreen false"), restored.calls);

        // Failure clears the stored player, whichever one was set before.
        fragment.onInitializationFailure(fragment, null);
        assertNull(fragment.playerController);
    }
}
