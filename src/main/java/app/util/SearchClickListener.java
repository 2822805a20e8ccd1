/*
 * Singleton OneSignal notification-opened handler; the class declares nothing besides its shared
 * INSTANCE.
 */
package app.util;

import com.onesignal.OneSignal;

public final class SearchClickListener implements OneSignal.NotificationOpenedHandler {
 public static final SearchClickListener INSTANCE = new SearchClickListener();
}
