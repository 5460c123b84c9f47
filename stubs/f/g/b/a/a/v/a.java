/*
 * Stand-in for the mobile-ads SDK's AppOpenAd (an ad service, not rebuilt here): a load never
 * gives an ad, it reports a load error to the callback.
 */
package f.g.b.a.a.v;

import android.app.Activity;
import android.content.Context;

import f.g.b.a.a.f_2;
import f.g.b.a.a.m_2;
import f.g.b.a.a.o;

public abstract class a {
    /** load */
    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        callback.a(new o());
    }

    /** setFullScreenContentCallback */
    public abstract void b(m_2 callback);

    /** show */
    public abstract void c(Activity activity);

    /** AppOpenAdLoadCallback */
    public abstract static class a_2 {
        /** Loaded. */
        public void b(Object ad) {
        }

        /** Failed to load. */
        public void a(o error) {
        }
    }
}
