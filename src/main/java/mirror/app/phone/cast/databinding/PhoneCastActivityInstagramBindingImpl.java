/*
 * Holds the Instagram screen's views, looked up once by id in the constructor so the screen can
 * reach them as fields instead of calling findViewById again.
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
 * Binding of the layout phone_cast_activity_instagram: the link field, the sign-in switch and
 * the views shown when signed in or out, with the stories trays and one tray's stories.
 */
public class PhoneCastActivityInstagramBindingImpl extends ViewDataBinding {
    public final EditText urlInput;
    public final CompoundButton loginSwitch;
    public final View loggedInLayout;
    public final View loggedInHeader;
    public final TextView storiesLabel;
    public final View loggedOutLayout;
    public final View downloadButton;
    public final View loginButton;
    public final RecyclerView traysList;
    public final RecyclerView storiesList;

    /**
     * Each field is set by findViewById on the inflated root, which returns null for an id the
     * layout lacks; since the fields are final, such a field stays null for the binding's whole
     * life.
     */
    public PhoneCastActivityInstagramBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        urlInput = root.findViewById(R.id.urlInput);
        loginSwitch = root.findViewById(R.id.loginSwitch);
        loggedInLayout = root.findViewById(R.id.loggedInLayout);
        loggedInHeader = root.findViewById(R.id.loggedInHeader);
        storiesLabel = root.findViewById(R.id.storiesLabel);
        loggedOutLayout = root.findViewById(R.id.loggedOutLayout);
        downloadButton = root.findViewById(R.id.downloadButton);
        loginButton = root.findViewById(R.id.loginButton);
        traysList = root.findViewById(R.id.traysList);
        storiesList = root.findViewById(R.id.storiesList);
    }
}
