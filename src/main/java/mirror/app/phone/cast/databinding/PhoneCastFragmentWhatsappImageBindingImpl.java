/*
 * Finds the status tab's pull-to-refresh and grid by id once, so ImageBrowseFragment and its video
 * subclass set the grid's layout, its adapter and the refresh listener through these two fields.
 */
package mirror.app.phone.cast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.secure.light.screenmirroring.R;

/**
 * Binding of the layout phone_cast_fragment_whatsapp_image: a status tab's grid and its
 * pull-to-refresh.
 */
public class PhoneCastFragmentWhatsappImageBindingImpl extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public PhoneCastFragmentWhatsappImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
