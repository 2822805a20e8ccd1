package com.onesignal;

/**
 * A plain stand-in for the OneSignal push SDK, which no registry serves. enableVibrate and
 * enableSound just keep the flags.
 */
public final class OneSignal {
    public static boolean vibrateEnabled = true;
    public static boolean soundEnabled = true;

    /** Handler for opened notifications; callers rely on its defaults only. */
    public interface NotificationOpenedHandler {
    }

    public static void enableVibrate(boolean enable) {
        vibrateEnabled = enable;
    }

    public static void enableSound(boolean enable) {
        soundEnabled = enable;
    }
}
