/*
 * Obfuscated name of Glide's BaseRequestOptions, as the code calls it: each option is handed on
 * to the real options it holds.
 */
package f.e.a.q;

import com.bumptech.glide.request.BaseRequestOptions;

import f.e.a.m.m_2;
import f.e.a.m.u.k_2;
import f.e.a.m.w.c.i_2;
import f.e.a.m.w.c.l_2;

public class a {
    public BaseRequestOptions<?> options;

    public a(BaseRequestOptions<?> options) {
        this.options = options;
    }

    /** apply */
    public a a(a other) {
        options = options.apply(other.options);
        return this;
    }

    /** diskCacheStrategy */
    public a e(k_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** placeholder */
    public a j(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    /** override */
    public a h(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** signature */
    public a n(m_2 key) {
        options = options.signature(key);
        return this;
    }

    /** optional transform with its downsample strategy */
    public a r(l_2 strategy, i_2 transformation) {
        options = options.downsample(strategy.strategy).optionalTransform(transformation.transformation);
        return this;
    }
}
