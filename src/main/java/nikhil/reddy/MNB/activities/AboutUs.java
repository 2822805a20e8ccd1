/*
 * Screen showing about information inside the shared drawer layout. On entry it speaks a string
 * and attaches a click handler to the youtube view. It also schedules two tasks through
 * AppUtils.runDelayed, one after 3 seconds and one after 20 seconds.
 */
package nikhil.reddy.MNB.activities;

import android.os.Bundle;
import android.text.SpannableString;

import com.google.android.material.navigation.NavigationView;

import app.listeners.AboutUsDelayTask;
import app.listeners.AboutUsTask;
import app.listeners.YoutubeClickListener;
import app.text.StringTable;
import app.util.AppUtils;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

public class AboutUs extends BaseDrawerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.speak(getString(R.string.about_us_scroller));
        findViewById(R.id.youtube).setOnClickListener(YoutubeClickListener.INSTANCE);
        // The 3-second task is built with this activity, while the 20-second task is a shared
        // singleton that holds no reference to it.
        AppUtils.runDelayed(3000L, new AboutUsDelayTask(this));
        setTitleAndDrawer(true,this,
                new SpannableString(StringTable.decode(704)));
        AppUtils.runDelayed(20000L, AboutUsTask.INSTANCE);
    }

}
