/*
 * Looks up each view of the Facebook screen once by id on the inflated root and keeps it in a
 * final field, so the screen reaches its views only through these fields.
 */
package mirror.app.phone.cast.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fast.secure.light.screenmirroring.R;

/**
 * Binding of the layout phone_cast_global_ui, the Facebook screen's: the back arrow, the link
 * field and its download button, the sign-in switch, progress, the story owners and the stories.
 */
public class PhoneCastGlobalUiBindingImpl extends ViewDataBinding {
    public final EditText urlInput;
    public final CompoundButton loginSwitch;
    public final View storiesLayout;
    public final RecyclerView storiesRecyclerView;
    public final View viewStoriesButton;
    public final TextView viewStoriesText;
    /**
     * progressBar is typed as a plain View, so only View methods such as setVisibility can be
     * called without a cast.
     */
    public final View progressBar;
    public final View ivBack;
    public final View downloadButton;
    public final View refreshButton;
    public final RecyclerView usersRecyclerView;

    /**
     * findViewById returns null for an id missing from phone_cast_global_ui, and because the
     * fields are final, such a field then stays null.
     */
    public PhoneCastGlobalUiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        urlInput = root.findViewById(R.id.urlInput);
        loginSwitch = root.findViewById(R.id.loginSwitch);
        storiesLayout = root.findViewById(R.id.storiesLayout);
        storiesRecyclerView = root.findViewById(R.id.storiesRecyclerView);
        viewStoriesButton = root.findViewById(R.id.viewStoriesButton);
        viewStoriesText = root.findViewById(R.id.viewStoriesText);
        progressBar = root.findViewById(R.id.progressBar);
        ivBack = root.findViewById(R.id.ivBack);
        downloadButton = root.findViewById(R.id.downloadButton);
        refreshButton = root.findViewById(R.id.refreshButton);
        usersRecyclerView = root.findViewById(R.id.usersRecyclerView);
    }
}
