package nikhil.reddy.MNB;

import android.app.Application;

import androidx.work.Configuration;

/**
 * The application; it hands WorkManager its configuration, so WorkManager starts on first use.
 */
public class App extends Application implements Configuration.Provider {

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings only. A new Configuration is built each time WorkManager asks.
        return new Configuration.Builder().build();
    }
}
