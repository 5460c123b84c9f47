/*
 * Stand-in for the push-notification SDK's OneSignal (a server's service, not rebuilt here): it
 * takes its settings and sends or receives nothing.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL {
        VERBOSE, NONE
    }

    /** Handler of opened notifications; the stand-in receives none, so it is never called. */
    public interface OSNotificationOpenedHandler {
    }

    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLogLevel;
    private static OSNotificationOpenedHandler notificationOpenedHandler;

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    /**
     * Does nothing in this stub, unlike OneSignal, where it starts the SDK; setAppId below
     * likewise drops the id it is given.
     */
    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    /** Keeps the handler; the stand-in has no opened notifications to hand to it. */
    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }
}
