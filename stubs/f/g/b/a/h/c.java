/*
 * Stand-in for Play services' LocationSettingsRequest (a device service, not rebuilt here): the
 * location requests that a settings check is made for.
 */
package f.g.b.a.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class c {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;

    public c(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object extra) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
    }
}
