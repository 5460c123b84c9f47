/*
 * Obfuscated name of ORMLite's ConnectionSource, as the code calls it: carries the real one.
 */
package f.i.a.h;

import com.j256.ormlite.support.ConnectionSource;

public class c {
    public final ConnectionSource source;

    public c(ConnectionSource source) {
        this.source = source;
    }
}
