/*
 * Keeps the context it was built with for OneSignal's notification-opened callbacks and declares
 * no method of its own.
 */
package app.media.util;

import android.content.Context;

import com.onesignal.OneSignal;

public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    /**
     * Public and mutable, so other code may swap the context after construction.
     */
    public Context context;

    /**
     * Holds the given context reference for as long as this object lives.
     */
    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }
}
