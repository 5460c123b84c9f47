/*
 * Obfuscated name of Glide's DownsampleStrategy, as the code calls it; c is CENTER_INSIDE.
 */
package f.e.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class l_2 {
    public static final l_2 c = new l_2(DownsampleStrategy.CENTER_INSIDE);

    public final DownsampleStrategy strategy;

    public l_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
