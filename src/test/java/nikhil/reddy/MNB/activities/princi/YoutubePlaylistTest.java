/*
 * Checks the playlist adapter's thumbnail listener: once a thumbnail view's loader is ready, the
 * adapter keeps that loader keyed by the view, registers the listener on it and loads the video id
 * stored in the view's tag. A recording loader notes each call in order.
 */
package nikhil.reddy.MNB.activities.princi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlaylistTest {

    /** Records what the listener asks of the loader. */
    static final class RecordingLoader implements YouTubeThumbnailLoader {
        final List<Object> calls = new ArrayList<>();

        /**
         * The listener object itself is recorded, so the test can check that the adapter's own
         * listener was registered.
         */
        @Override public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) { calls.add(listener); }
        @Override public void setVideo(String videoId) { calls.add(videoId); }
        @Override public void release() { calls.add("release"); }
    }

    @Test
    public void aReadyThumbnailKeepsItsLoaderAndLoadsTheVideoInItsTag() {
        YoutubePlaylist.VideoAdapter adapter = new YoutubePlaylist.VideoAdapter(RuntimeEnvironment.getApplication());
        YouTubeThumbnailView thumbnail = new YouTubeThumbnailView(RuntimeEnvironment.getApplication());
        // getView stores the row's video in the tag while the view initializes.
        thumbnail.setTag("dQw4w9WgXcQ");
        RecordingLoader loader = new RecordingLoader();

        // The listener is called directly with the recording loader, without YouTube initializing
        // the view.
        adapter.listener.onInitializationSuccess(thumbnail, loader);

        assertSame(loader, adapter.loaders.get(thumbnail));
        // The list order shows that the listener is registered before setVideo is called.
        assertEquals(List.of(adapter.listener, "dQw4w9WgXcQ"), loader.calls);
    }
}
