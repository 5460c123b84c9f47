/*
 * Stand-in for the push-notification SDK (a server's service, not rebuilt here): it takes its
 * settings and sends or receives nothing.
 */
package f.j;

import android.content.Context;

public class m3 {
    /** Log level. */
    public enum r {
        VERBOSE, NONE
    }

    /** Handler of opened notifications. */
    public interface u {
    }

    public static r g;
    public static r f_4;
    public static u n;
    /** Set once A(Context) has run. */
    public static boolean o_2;

    /** Starts the SDK. */
    public static void A(Context context) {
        o_2 = true;
    }

    /** Sets the app id. */
    public static void Q(String appId) {
    }

    /** Hands pending opened notifications to n; the stand-in receives none. */
    public static void i() {
    }
}
