package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nikhil.reddy.MNB.R;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Holds what the callbacks hand on. JUnit builds a new instance for every test, so this list
     * starts empty each time.
     */
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void useApp() {
        // appContext is static and outlives a test, so every test points it back at the
        // application first.
        AppUtils.appContext = RuntimeEnvironment.getApplication();
    }

    // The link icons and link taps switch on the kind; one stored with the link wins over the
    // link's own markers (which are hidden strings).
    @Test
    public void classifyNumberKeepsAStoredKind() {
        assertEquals("W", AppUtils.classifyNumber("9876543210", "W"));
    }

    // WhatsApp chats and the profile numbers use the digits alone.
    @Test
    public void normalizePhoneKeepsDigits() {
        // Every non-digit goes, including the scheme and host of a wa.me link: "+91 98765-43210"
        // keeps its 12 digits.
        assertEquals("919876543210", AppUtils.normalizePhone("+91 98765-43210"));
        assertEquals("919876543210", AppUtils.normalizePhone("https://wa.me/919876543210"));
    }

    // The greeting speaks the first name; an empty name must not throw.
    @Test
    public void extractFirstNameCapitalisesTheFirstWord() {
        // Surrounding spaces are trimmed and the word is lowercased after its first letter, so
        // "rAVI" gives "Ravi".
        assertEquals("Ravi", AppUtils.extractFirstName("  rAVI kumar "));
        assertEquals("", AppUtils.extractFirstName(""));
    }

    // The friend code: the roll is shared as a code that decodes back to it; anything else gives "".
    @Test
    public void friendCodeRoundTripsAndGarbageGivesEmpty() {
        // The space and the non-ASCII letter make the round trip cover more than plain ASCII.
        String roll = "19B81A05C4 Ü";
        String code = AppUtils.compressString(roll);
        // Only letters, digits, '_' and '-' are allowed, with no '=' padding, so the code can be
        // pasted anywhere as text.
        assertTrue(code, code.matches("[A-Za-z0-9_-]+"));
        assertEquals(roll, AppUtils.decompressString(code));
        assertEquals("", AppUtils.decompressString("not a code!"));
        assertEquals("", AppUtils.decompressString("abcd"));
        // A code cut to 8 characters must give "" rather than part of the roll.
        assertEquals("", AppUtils.decompressString(AppUtils.compressString("19B81A05C4 19B81A05C5").substring(0, 8)));
        assertEquals("", AppUtils.decompressString(""));
        assertEquals("", AppUtils.decompressString("eLsAAAABAAAA")); // asks for a preset dictionary
    }

    @Test
    public void runDelayedRunsOnTheMainLooperAfterTheDelay() {
        AppUtils.runDelayed(3000L, () -> seen.add(Looper.myLooper()));
        // 2999 ms is one short of the delay, so nothing has run yet. The next millisecond runs the
        // task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, seen.size());
        // The task recorded its own looper, so this shows it ran on the main thread.
        assertSame(Looper.getMainLooper(), seen.get(0));
    }

    @Test
    public void deliverReplyHandsOnANonJsonBodyAsTheMessage() {
        // A body that is not JSON still reaches the callback: not a success, no data, the body as
        // the message and a null json.
        AppUtils.deliverReply("Server busy", (success, hasData, message, json) -> {
            seen.add(success);
            seen.add(hasData);
            seen.add(message);
            seen.add(json);
        });
        assertEquals(false, seen.get(0));
        assertEquals(false, seen.get(1));
        assertEquals("Server busy", seen.get(2));
        assertNull(seen.get(3));
    }

    // The callbacks act on index 1 (first button) and 2 (second). The alerts' own button words are
    // hidden strings, so only dialogs given their words open here.
    @Test
    public void dialogsReportTheirButtonsIndex() {
        AppUtils.appContext = Robolectric.buildActivity(Activity.class).create().get();
        // seen::add records the index the callback is given.
        AppUtils.showCustomDialog("Delete", "Keep", "Delete it?", seen::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.b1)).getText().toString());
        dialog.findViewById(R.id.b1).performClick();
        // A button click also dismisses its dialog.
        assertFalse(dialog.isShowing());
        AppUtils.showCustomDialog("Delete", "Keep", "Delete it?", seen::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.b2).performClick();
        assertEquals(List.of(1, 2), seen);
    }

    // showAlert(keepScreen, msg) puts this listener on OK: without keepScreen it leaves the screen,
    // with it it only closes the alert.
    @Test
    public void alertOkFinishesTheScreenOnlyWhenNotKept() {
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        AppUtils.appContext = screen;
        // The dialog gets no listener of its own here; ConditionalDismissListener is driven
        // directly.
        Dialog dialog = AppUtils.buildDialog("Saved", "OK", null);
        dialog.show();
        new ConditionalDismissListener(true, dialog).onClick(null);
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        new ConditionalDismissListener(false, dialog).onClick(null);
        assertTrue(screen.isFinishing());
    }
}
