/*
 * Obfuscated name of Glide's RequestBuilder, as the code calls it: hands on to the real one.
 */
package f.e.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class h_2 extends f.e.a.q.a {
    public final Context C;

    public h_2(Context context, RequestBuilder<Drawable> builder) {
        super(builder);
        this.C = context;
    }

    @SuppressWarnings("unchecked")
    private RequestBuilder<Drawable> builder() {
        return (RequestBuilder<Drawable>) options;
    }

    /** load(Integer) */
    public h_2 D(Integer resourceId) {
        options = builder().load(resourceId);
        return this;
    }

    /** thumbnail(float) */
    public h_2 F(float sizeMultiplier) {
        options = builder().thumbnail(sizeMultiplier);
        return this;
    }

    /** placeholder */
    @Override
    public h_2 j(int resourceId) {
        super.j(resourceId);
        return this;
    }

    /** into(ImageView) */
    public void B(ImageView view) {
        builder().into(view);
    }
}
