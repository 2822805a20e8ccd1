/*
 * Tests the CheckResult wheel screen's listeners without running its onCreate. screen() fills the
 * seven wheel lists and loop views by hand. One test reads the roll built from the centred items,
 * one runs the four timed steps and checks which wheels and buttons become visible, and one checks
 * that the shared back listener finishes the activity held in AppUtils.appContext.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.weigan.loopview.LoopView;

import app.util.AppUtils;

import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.CheckResult;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The CheckResult wheel screen, built bare (its onCreate decodes the wheel labels) with its wheels
 * and lists set as onCreate sets them.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckResultListenersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private CheckResult screen() {
        CheckResult screen = new CheckResult();
        // The last two wheels share charOptions, whose entries such as "5-" carry a suffix after
        // the digit; the roll test relies on such an item contributing only its leading digit.
        screen.charOptions = new ArrayList<>(Arrays.asList("0-", "5-", "A", "K"));
        // The array is typed ArrayList<?> so the shared charOptions list can sit among the literal
        // lists; the unchecked casts below restore the String element type.
        ArrayList<?>[] lists = {list("19", "20"), list("J4"), list("1", "5"), list("A"),
                list("01", "04", "05"), screen.charOptions, screen.charOptions};
        for (int j = 0; j < 7; j++) {
            screen.wheelLists[j] = new ArrayList<>();
            screen.wheelLists[j].add((ArrayList<String>) lists[j]);
            screen.loopViews[j] = new LoopView(context, null);
            screen.loopViews[j].setItems((ArrayList<String>) lists[j]);
            // Every wheel starts INVISIBLE, so the step test can tell which wheels each step
            // reveals.
            screen.loopViews[j].setVisibility(View.INVISIBLE);
        }
        return screen;
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void rollJoinsTheCentredItemsAndSuffixedDigitsGiveOnlyTheDigit() {
        CheckResult screen = screen();
        // Positions {1,0,0,0,2,1,3} centre "20", "J4", "1", "A", "05", "5-" and "K". With "5-" cut
        // to "5", they join to "20J41A055K".
        int[] picked = {1, 0, 0, 0, 2, 1, 3};
        for (int j = 0; j < 7; j++) {
            screen.loopViews[j].setCurrentPosition(picked[j]);
        }

        assertEquals("20J41A055K", new CheckResultButtonOneListener(screen).buildRoll());
    }

    @Test
    public void timedStepsBringInTheWheelsInPairsThenTheButtons() {
        CheckResult screen = screen();
        screen.slideLeftAnim = AnimationUtils.loadAnimation(context, R.anim.move_left_in_activity);
        screen.slideRightAnim = AnimationUtils.loadAnimation(context, R.anim.move_right_in_activity);
        screen.fadeAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        screen.firstButton = new Button(context);
        screen.secondButton = new Button(context);
        screen.thirdButton = new Button(context);
        for (Button button : new Button[]{screen.firstButton, screen.secondButton, screen.thirdButton}) {
            button.setVisibility(View.INVISIBLE);
        }

        new CheckResultStepOne(screen).onAction();
        assertVisible(screen, "IIVIVII");
        new CheckResultStepTwo(screen).onAction();
        assertVisible(screen, "IVVIVVI");
        new CheckResultStepThree(screen).onAction();
        assertVisible(screen, "VVVIVVV");
        new CheckResultStepFour(screen).onAction();
        assertEquals(View.VISIBLE, screen.firstButton.getVisibility());
        assertEquals(View.VISIBLE, screen.secondButton.getVisibility());
        assertEquals(View.VISIBLE, screen.thirdButton.getVisibility());
    }

    @Test
    public void backButtonClosesTheScreen() {
        // The activity is built but not created, and it is put in AppUtils.appContext. The
        // listener gets a null view, so the test expects it to finish whatever that field holds.
        CheckResult screen = Robolectric.buildActivity(CheckResult.class).get();
        AppUtils.appContext = screen;

        ButtonTwoClickListener.INSTANCE.onClick(null);

        assertTrue(screen.isFinishing());
    }

    /** Wheel 4 comes in with the panel in onCreate, so the steps leave it alone. */
    private static void assertVisible(CheckResult screen, String expected) {
        // One character is appended per loop view: 'V' for VISIBLE and 'I' for anything else. This
        // lets a single string comparison cover all seven wheels.
        StringBuilder actual = new StringBuilder();
        for (LoopView wheel : screen.loopViews) {
            actual.append(wheel.getVisibility() == View.VISIBLE ? 'V' : 'I');
        }
        assertEquals(expected, actual.toString());
    }
}
