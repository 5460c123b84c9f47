/*
 * Obfuscated name of Glide, as the code calls it: each "with" hands on to the real Glide.
 */
package f.e.a;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class b {
    public static i_2 d(Activity activity) {
        return new i_2(activity, Glide.with(activity));
    }

    public static i_2 e(Context context) {
        return new i_2(context, Glide.with(context));
    }

    public static i_2 f(FragmentActivity activity) {
        return new i_2(activity, Glide.with(activity));
    }
}
