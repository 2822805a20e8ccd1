/*
 * Checks that WorkManager.getInstance returns an instance for the test application, so the work
 * manager comes up on first use inside a Robolectric run.
 */
package nikhil.reddy.MNB;

import static org.junit.Assert.assertNotNull;

import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void workManagerStartsOnFirstUseWithoutTheManifestMerger() {
        assertNotNull(WorkManager.getInstance(RuntimeEnvironment.getApplication()));
    }
}
