/*
 * Obfuscated name of Volley's Request, as the splash calls it: the fields the splash sets are
 * handed on to Volley's request when the splash adds its first marker.
 */
package f.c.b;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class n_2<T> extends Request<T> {
    /** shouldCache */
    public boolean k = true;
    /** the queue that holds the request */
    public o j;
    /** sequence */
    public int i;

    public n_2(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /** addMarker */
    public void c(String tag) {
        setShouldCache(k);
        setSequence(i);
        addMarker(tag);
    }
}
