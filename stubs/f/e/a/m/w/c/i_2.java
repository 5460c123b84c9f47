/*
 * Obfuscated name of Glide's CenterInside transformation, as the code calls it.
 */
package f.e.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class i_2 {
    public final CenterInside transformation = new CenterInside();
}
