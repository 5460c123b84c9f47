/*
 * Obfuscated name of androidx AlertDialog and its Builder (g_2.a), as the code calls them:
 * the buttons, create, and the real setTitle / show.
 */
package e.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class g_2 extends AlertDialog {
    protected g_2(Context context) {
        super(context);
    }

    public static class a {
        private final g_2 dialog;

        public a(Context context) {
            this.dialog = new g_2(context);
        }

        /** setPositiveButton */
        public a c(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        /** setNegativeButton */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        /** create */
        public g_2 a() {
            return dialog;
        }
    }
}
