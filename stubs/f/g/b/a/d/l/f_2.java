/*
 * Stand-in for Play services' ResolvableApiException (a device service, not rebuilt here): its
 * resolution is the system's request to turn location on.
 */
package f.g.b.a.d.l;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public class f_2 extends b {
    public f_2(int statusCode) {
        super(statusCode);
    }

    /** startResolutionForResult */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
