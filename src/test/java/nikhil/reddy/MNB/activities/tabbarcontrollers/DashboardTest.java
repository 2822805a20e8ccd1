/*
 * Checks two Dashboard helpers: dpToPx converts dp to pixels at the screen density, and the video
 * fragment holds a requested video until its player is ready, then cues only ids that differ from
 * the last one. Player records cued ids and pause and release calls in order.
 */
package nikhil.reddy.MNB.activities.tabbarcontrollers;

import static org.junit.Assert.assertEquals;

import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** A player that notes what it is told to do. */
    public static class Player implements YouTubePlayer {
        public final List<String> calls = new ArrayList<>();

        @Override
        public void cueVideo(String videoId) {
            calls.add(videoId);
        }

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void release() {
            calls.add("release");
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxRoundsToTheNearestPixel() {
        // onCreate reads hidden strings, so the screen is only attached, not created.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).get();
        // hdpi has density 1.5, so 5 dp is 7.5 px, which rounds to 8.
        assertEquals(8, dashboard.dpToPx(5));
    }

    @Test
    public void videoIdIsCuedOnceThePlayerIsReadyAndOnlyWhenItChanges() {
        Dashboard.VideoFragment video = new Dashboard.VideoFragment();
        Player player = new Player();
        // Before the player exists the id is held, and it is cued when initialization succeeds.
        video.loadVideo("first");
        video.onInitializationSuccess(null, player, false);
        // The same id again and null cue nothing, while a different id is cued at once.
        video.loadVideo("first");
        video.loadVideo(null);
        video.loadVideo("second");
        assertEquals(Arrays.asList("first", "second"), player.calls);
    }
}
