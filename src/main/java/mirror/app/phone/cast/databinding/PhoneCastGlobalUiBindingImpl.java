package mirror.app.phone.cast.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import e.l.c;
import fast.secure.light.screenmirroring.R;

/**
 * Binding of the layout phone_cast_global_ui: a site screen's link field, sign-in switch,
 * progress and stories list.
 */
public class PhoneCastGlobalUiBindingImpl extends ViewDataBinding {
    public final EditText urlInput;
    public final CompoundButton loginSwitch;
    public final View storiesLayout;
    public final RecyclerView storiesRecyclerView;
    public final View viewStoriesButton;
    public final TextView viewStoriesText;
    public final View progressBar;

    public PhoneCastGlobalUiBindingImpl(c bindingComponent, View root) {
        super(root);
        urlInput = root.findViewById(R.id.urlInput);
        loginSwitch = root.findViewById(R.id.loginSwitch);
        storiesLayout = root.findViewById(R.id.storiesLayout);
        storiesRecyclerView = root.findViewById(R.id.storiesRecyclerView);
        viewStoriesButton = root.findViewById(R.id.viewStoriesButton);
        viewStoriesText = root.findViewById(R.id.viewStoriesText);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
