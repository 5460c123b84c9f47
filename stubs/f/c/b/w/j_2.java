/*
 * Obfuscated name of Volley's HTTP stack, as the splash calls it: Volley's HurlStack, which needs
 * nothing from the context it is given.
 */
package f.c.b.w;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;

public class j_2 extends HurlStack {
    public j_2(Context context) {
        super();
    }
}
