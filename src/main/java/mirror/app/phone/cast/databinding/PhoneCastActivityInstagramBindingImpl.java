package mirror.app.phone.cast.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import e.l.c;
import fast.secure.light.screenmirroring.R;

/**
 * Binding of the layout phone_cast_activity_instagram: the link field, the sign-in switch and
 * the views shown when signed in or out.
 */
public class PhoneCastActivityInstagramBindingImpl extends ViewDataBinding {
    public final EditText urlInput;
    public final CompoundButton loginSwitch;
    public final View loggedInLayout;
    public final View loggedInHeader;
    public final TextView storiesLabel;
    public final View loggedOutLayout;

    public PhoneCastActivityInstagramBindingImpl(c bindingComponent, View root) {
        super(root);
        urlInput = root.findViewById(R.id.urlInput);
        loginSwitch = root.findViewById(R.id.loginSwitch);
        loggedInLayout = root.findViewById(R.id.loggedInLayout);
        loggedInHeader = root.findViewById(R.id.loggedInHeader);
        storiesLabel = root.findViewById(R.id.storiesLabel);
        loggedOutLayout = root.findViewById(R.id.loggedOutLayout);
    }
}
