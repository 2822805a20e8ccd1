package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import nikhil.reddy.MNB.activities.userbase.ModStaffBase;

@RunWith(RobolectricTestRunner.class)
public class StaffSubmitListenerTest {

    @After
    public void forgetUsers() {
        AppUtils.jsonData = null;
    }

    @Test
    public void invalidFieldGivesTheFirstBadField() {
        assertEquals(0, StaffSubmitListener.invalidField(" ", "123", ""));
        assertEquals(1, StaffSubmitListener.invalidField("Ravi", "987654321", "E101"));
        assertEquals(2, StaffSubmitListener.invalidField("Ravi", "9876543210", "  "));
        assertEquals(-1, StaffSubmitListener.invalidField("Ravi", "9876543210", "E101"));
        assertEquals(-1, StaffSubmitListener.invalidField("Ravi", "", "E101"));
    }

    @Test
    public void aSavedStaffMemberGoesBackToTheListWith102() throws Exception {
        AppUtils.appContext = Robolectric.buildActivity(Activity.class).create().get();
        ModStaffBase form = new ModStaffBase();
        JSONObject users = new JSONObject("{\"staff\":[]}");
        new StaffSubmitListener(form).onLoginResult(true, true, "Saved", users);
        assertSame(users, AppUtils.jsonData);
        assertEquals(102, shadowOf(form).getResultCode());
    }
}
