/*
 * Obfuscated name of Glide's DiskCacheStrategy, as the code calls it; a_4 is ALL.
 */
package f.e.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k_2 {
    public static final k_2 a_4 = new k_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    public k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
