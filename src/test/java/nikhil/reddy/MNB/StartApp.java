/*
 * Runs the app's launcher screen under Robolectric and prints its visible view tree as indented
 * class names, with the text of any TextView. start finds the launcher through the package's
 * MAIN/LAUNCHER intent, takes the activity through its lifecycle and hands the window's decor view
 * to print, which walks the tree depth first. A failure while loading or starting the resolved
 * activity is caught and its stack trace printed instead of failing the run.
 */
package nikhil.reddy.MNB;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): resolves the launcher activity from the manifest's MAIN intent, builds
 * and shows it under Robolectric, and prints what the screen shows, or the exception that stopped it.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app, so only its own launcher activity can be
        // chosen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        System.out.println("Launcher activity: " + launcher.activityInfo.name);
        // Naming the class makes the intent explicit before it is handed to the built activity.
        main.setClassName(app, launcher.activityInfo.name);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            // setup() runs create, start, postCreate, resume and visible, so the decor view holds
            // the laid-out screen.
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            System.out.println("The screen shows:");
            print(activity.getWindow().getDecorView(), "  ");
        } catch (Throwable stopped) {
            System.out.println("The app stopped on start:");
            stopped.printStackTrace(System.out);
        }
    }

    static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, so only what is
        // shown gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Each level adds two spaces: a TextView inside a layout printed at "  " is printed at
            // four spaces.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
