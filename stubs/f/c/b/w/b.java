/*
 * Obfuscated name of Volley's DiskBasedCache, as the splash calls it: hands on to the real one.
 */
package f.c.b.w;

import com.android.volley.toolbox.DiskBasedCache;

public class b extends DiskBasedCache {
    public b(f_2 rootDirectory) {
        super(rootDirectory);
    }
}
