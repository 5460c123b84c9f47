package mirror.app.phone.cast.databinding;

import android.view.View;

import app.databinding.UserItemBinding;
import e.l.c;
import fast.secure.light.screenmirroring.R;

public class PhoneCastItemUserListBindingImpl extends UserItemBinding {
    public PhoneCastItemUserListBindingImpl(c bindingComponent, View root) {
        super(root);
        userName = root.findViewById(R.id.userName);
        profileImage = root.findViewById(R.id.profileImage);
        userLayout = root.findViewById(R.id.userLayout);
    }
}
