/*
 * Obfuscated name of Glide's RequestOptions, as the code calls it.
 */
package f.e.a.q;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends a {
    public f_2() {
        super(new RequestOptions());
    }
}
