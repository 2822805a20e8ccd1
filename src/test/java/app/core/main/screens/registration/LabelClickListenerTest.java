/*
 * Checks that each registration label listener opens the dropdown of its own spinner on a staff
 * form. Two spinners are built in a shown activity, each listener is clicked in turn, and the
 * anchor view of the latest list popup shows which spinner opened.
 */
package app.core.main.screens.registration;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

@RunWith(RobolectricTestRunner.class)
public class LabelClickListenerTest {

    @Test
    public void eachLabelOpensItsOwnSpinner() {
        // setup() takes the activity through resume, so both spinners are attached to a live
        // window when their popups open.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(screen);
        screen.setContentView(form);
        ModStaffBase staff = new ModStaffBase();
        staff.branchSpinner = spinner(form, "CSE", "ECE");
        staff.levelSpinner = spinner(form, "HOD", "Lecturer");
        // Level is clicked before branch, so each assertion reads a different latest popup; the
        // view argument is null, so the listeners must not depend on it.
        new LevelLabelClickListener(staff).onClick(null);
        assertSame(staff.levelSpinner, ShadowListPopupWindow.getLatestListPopupWindow().getAnchorView());
        new BranchLabelClickListener(staff).onClick(null);
        assertSame(staff.branchSpinner, ShadowListPopupWindow.getLatestListPopupWindow().getAnchorView());
    }

    private static Spinner spinner(LinearLayout form, String... items) {
        Spinner spinner = new Spinner(form.getContext(), Spinner.MODE_DROPDOWN);
        spinner.setAdapter(new ArrayAdapter<>(form.getContext(), android.R.layout.simple_list_item_1, items));
        form.addView(spinner);
        return spinner;
    }
}
