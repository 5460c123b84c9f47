/*
 * Obfuscated name of androidx ActivityCompat, as the code calls it: hands on to the real class.
 */
package e.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a {
    /** requestPermissions */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
