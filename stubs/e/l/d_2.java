/*
 * Obfuscated name of data binding's DataBindingUtil (stand-in; the runtime is not served):
 * inflates a layout and asks the app's mapper, then the mappers it depends on, for its binding.
 */
package e.l;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import fast.secure.light.screenmirroring.DataBinderMapperImpl;

public class d_2 {
    private static final b mapper = new DataBinderMapperImpl();

    /** inflate */
    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(mapper, root, layoutId);
    }

    private static ViewDataBinding bind(b from, View root, int layoutId) {
        ViewDataBinding binding = from.b(null, root, layoutId);
        for (b dependency : from.a()) {
            if (binding == null) {
                binding = bind(dependency, root, layoutId);
            }
        }
        return binding;
    }
}
