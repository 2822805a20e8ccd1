package com.onesignal;

/**
 * A plain stand-in for the OneSignal push SDK, which no registry serves: there are no pushes here,
 * so turning their vibration and sound on or off does nothing.
 */
public final class OneSignal {

    /** Handler for opened notifications; callers rely on its defaults only. */
    public interface NotificationOpenedHandler {
    }

    public static void enableVibrate(boolean enable) {
    }

    public static void enableSound(boolean enable) {
    }
}
