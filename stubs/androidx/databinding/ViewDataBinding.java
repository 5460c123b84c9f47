/*
 * Stand-in for data binding's ViewDataBinding (its runtime is not served): a binding holds the
 * root view of the layout it was made from, under the code's field name.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View c;

    protected ViewDataBinding(View root) {
        this.c = root;
    }
}
