/*
 * Obfuscated name of the supplier of Volley's cache folder, as the splash calls it: "volley" in
 * the temporary folder, which Android sets to the app's cache folder.
 */
package f.c.b.w;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class f_2 implements DiskBasedCache.FileSupplier {
    @Override
    public File get() {
        return new File(System.getProperty("java.io.tmpdir"), "volley");
    }
}
