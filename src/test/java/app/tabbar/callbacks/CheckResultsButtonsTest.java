/*
 * Tests the copy and close listeners of CheckResults. Copy is expected to start a chooser wrapping
 * an ACTION_SEND that carries resultsText as EXTRA_TEXT and a screenshot Uri as EXTRA_STREAM.
 * Close is expected to finish the CheckResults activity.
 */
package app.tabbar.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;

import nikhil.reddy.MNB.activities.tabbarcontrollers.CheckResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The two buttons under the CheckResults sheet. CheckResults' onCreate decodes its title, so the
 * activity is attached but not created.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckResultsButtonsTest {

    @Test
    public void copySharesAScreenshotCaptionedWithTheResultsText() {
        // The screenshot is taken of the shown activity.
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.appContext = shown;
        // resultsText is set directly, because onCreate, the only code here that would fill the
        // sheet, never runs.
        CheckResults results = Robolectric.buildActivity(CheckResults.class).get();
        results.resultsText = "Results of 20J41A055K";

        new CopyResultsClickListener(results).onClick(null);

        // The chooser is read from the shown activity, not from results, because the test expects
        // the share to start from AppUtils.appContext.
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Results of 20J41A055K", share.getStringExtra(Intent.EXTRA_TEXT));
        // Only the presence of a stream Uri is checked, not what it points to.
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void closeFinishesTheSheet() {
        CheckResults results = Robolectric.buildActivity(CheckResults.class).get();

        new CloseClickListener(results).onClick(null);

        assertTrue(results.isFinishing());
    }
}
