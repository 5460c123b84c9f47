/*
 * Stand-in for Play services' LocationSettingsRequest (a device service, not rebuilt here): the
 * stand-in's check answers from the device's location setting alone, so it keeps nothing.
 */
package f.g.b.a.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class c {
    public c(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object extra) {
    }
}
