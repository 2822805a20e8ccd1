package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import nikhil.reddy.MNB.offers.Dream11;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenDream11ListenerTest {

    @Test
    public void okOpensTheOfferAndCancelDoesNot() {
        Activity shown = Robolectric.buildActivity(Activity.class).create().get();
        AppHelper.appContext = shown;

        OpenDream11Listener.INSTANCE.onIndexChanged(2);
        assertNull(shadowOf(shown).getNextStartedActivity());

        OpenDream11Listener.INSTANCE.onIndexChanged(1);
        assertEquals(Dream11.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }
}
