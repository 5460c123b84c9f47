/*
 * Fills the view fields that UserItemBinding declares, using the ids of phone_cast_item_user_list.
 */
package mirror.app.phone.cast.databinding;

import android.view.View;

import app.databinding.UserItemBinding;
import androidx.databinding.DataBindingComponent;
import fast.secure.light.screenmirroring.R;

public class PhoneCastItemUserListBindingImpl extends UserItemBinding {
    /**
     * The superclass constructor runs first, so code in it cannot yet see the three views assigned
     * here.
     */
    public PhoneCastItemUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        userName = root.findViewById(R.id.userName);
        profileImage = root.findViewById(R.id.profileImage);
        userLayout = root.findViewById(R.id.userLayout);
    }
}
