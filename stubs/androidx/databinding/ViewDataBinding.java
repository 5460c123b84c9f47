/*
 * Stand-in for data binding's ViewDataBinding (its runtime is not served): a binding holds the
 * root view of the layout it was made from and hands it out through getRoot().
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return root;
    }
}
