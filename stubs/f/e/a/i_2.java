/*
 * Obfuscated name of Glide's RequestManager, as the code calls it: hands on to the real one.
 */
package f.e.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class i_2 {
    public final Context C;
    public final RequestManager manager;

    public i_2(Context context, RequestManager manager) {
        this.C = context;
        this.manager = manager;
    }

    /** asDrawable */
    public h_2 i() {
        return new h_2(C, manager.asDrawable());
    }

    /** load(String) */
    public h_2 l(String model) {
        return new h_2(C, manager.load(model));
    }

    /** load(Drawable) */
    public h_2 k(Drawable model) {
        return new h_2(C, manager.load(model));
    }
}
