/*
 * Obfuscated name of data binding's DataBinderMapper (stand-in; the runtime is not served): maps
 * an inflated layout to its binding, and names the mappers of the libraries it depends on.
 */
package e.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b {
    /** collectDependencies */
    public abstract List<b> a();

    /** getDataBinder for one root view; null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(c bindingComponent, View view, int layoutId);

    /** getDataBinder for a merge layout's views. */
    public abstract ViewDataBinding c(c bindingComponent, View[] views, int layoutId);
}
