/*
 * Stand-in under the obfuscated name the code gives a JSON request listener (the networking
 * library it comes from is not served): gets the site's answer as a JSONObject, or the failure.
 */
package f.d.e;

import org.json.JSONObject;

public interface b {
    /** The answer. */
    void b(JSONObject response);

    /** The failure. */
    void a(f.d.c.a error);
}
