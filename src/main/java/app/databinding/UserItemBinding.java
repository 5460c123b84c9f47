/*
 * Holds the views of a user row for the code that fills them: name text, profile picture and the
 * userLayout area that takes taps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout phone_cast_item_user_list: a user's name and picture in a tappable row.
 */
public abstract class UserItemBinding extends ViewDataBinding {
    public TextView userName;
    public ImageView profileImage;
    public View userLayout;

    protected UserItemBinding(View root) {
        super(root);
    }
}
