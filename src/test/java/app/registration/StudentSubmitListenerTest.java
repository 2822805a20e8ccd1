package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;
import nikhil.reddy.MNB.R;
import nikhil.reddy.MNB.activities.userbase.ModStudBase;

@RunWith(RobolectricTestRunner.class)
public class StudentSubmitListenerTest {

    private static final String TEN = "9876543210";

    @After
    public void forgetUsers() {
        AppUtils.jsonData = null;
    }

    @Test
    public void invalidFieldGivesTheFirstBadField() {
        assertEquals(0, StudentSubmitListener.invalidField("  ", "", "", "", ""));
        assertEquals(1, StudentSubmitListener.invalidField("Ana", "987654321", TEN, "21A91A0501", "01234"));
        assertEquals(2, StudentSubmitListener.invalidField("Ana", TEN, "98765432100", "21A91A0501", "01234"));
        assertEquals(3, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A050", "01234"));
        assertEquals(4, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A0501", "1234"));
        assertEquals(-1, StudentSubmitListener.invalidField("Ana", TEN, TEN, "21A91A0501", "01234"));
    }

    @Test
    public void aSavedStudentGoesBackToTheListWith101() throws Exception {
        AppUtils.appContext = Robolectric.buildActivity(Activity.class).create().get();
        ModStudBase form = new ModStudBase();
        JSONObject users = new JSONObject("{\"students\":[]}");
        new StudentSubmitListener(form).onLoginResult(true, true, "Saved", users);
        assertSame(users, AppUtils.jsonData);
        assertEquals(101, shadowOf(form).getResultCode());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Saved", ((TextView) alert.findViewById(R.id.tv1)).getText().toString());
        assertFalse(shadowOf(alert).isCancelable());

        ModStudBase refused = new ModStudBase();
        new StudentSubmitListener(refused).onLoginResult(false, false, "Roll taken", null);
        assertSame(users, AppUtils.jsonData);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }
}
