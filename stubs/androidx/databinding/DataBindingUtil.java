/*
 * Stand-in for data binding's DataBindingUtil (its runtime is not served): inflates a layout and
 * asks the app's mapper, then the mappers it depends on, for its binding.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fast.secure.light.screenmirroring.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return (T) bind(mapper, root, layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper from, View root, int layoutId) {
        // This always passes a null component, where the library passes the default set through
        // setDefaultComponent.
        ViewDataBinding binding = from.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : from.collectDependencies()) {
            if (binding == null) {
                binding = bind(dependency, root, layoutId);
            }
        }
        return binding;
    }
}
