/*
 * Obfuscated name of Volley's BasicNetwork, as the splash calls it: hands on to the real one.
 */
package f.c.b.w;

import com.android.volley.toolbox.BasicNetwork;

public class d_2 extends BasicNetwork {
    public d_2(j_2 httpStack) {
        super(httpStack);
    }
}
