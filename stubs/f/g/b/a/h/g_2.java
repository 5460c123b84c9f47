/*
 * Stand-in for Play services' SettingsClient (a device service, not rebuilt here). The location
 * settings check answers from the device's location setting: on, it succeeds; off, it fails with
 * a resolvable error of status 6 (resolution required).
 */
package f.g.b.a.h;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import f.g.b.a.d.l.f_2;
import f.g.b.a.k.b0;

public class g_2 {
    public final Activity activity;

    public g_2(Activity activity) {
        this.activity = activity;
    }

    /** checkLocationSettings */
    public f.g.b.a.k.g_2<d_2> b(c request) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            return new b0<>(new d_2(), null);
        }
        return new b0<>(null, new f_2(6));
    }
}
