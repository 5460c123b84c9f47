/*
 * Stand-in for the mobile-ads SDK's image of a native ad (an ad service, not rebuilt here): b_3 is
 * its drawable.
 */
package f.g.b.a.g.a;

import android.graphics.drawable.Drawable;

public class se {
    public Drawable b_3;
}
