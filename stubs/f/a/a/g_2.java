/*
 * Stand-in for material-dialogs' MaterialDialog and its Builder (the library needs the old
 * support library, which is not served): the builder fields the code sets, shown through the
 * platform's ProgressDialog.
 */
package f.a.a;

import android.app.ProgressDialog;
import android.content.Context;

public class g_2 extends ProgressDialog {
    public g_2(a builder) {
        super(builder.a_4);
        setTitle(builder.b_3);
        setMessage(builder.k);
        setIndeterminate(builder.A && builder.B == -2);
        setCancelable(builder.F);
    }

    /** The Builder. */
    public static class a {
        /** context */
        public final Context a_4;
        /** title */
        public CharSequence b_3;
        /** content */
        public CharSequence k;
        /** shows progress */
        public boolean A;
        /** progress maximum; -2 is indeterminate */
        public int B;
        /** cancelable */
        public boolean F = true;

        public a(Context context) {
            this.a_4 = context;
        }

        /** build */
        public g_2 a() {
            return new g_2(this);
        }
    }
}
