/*
 * Fills the view fields that FileItemBinding declares, using the ids of phone_cast_item_file_view.
 */
package mirror.app.phone.cast.databinding;

import android.view.View;

import app.binding.FileItemBinding;
import androidx.databinding.DataBindingComponent;
import fast.secure.light.screenmirroring.R;

public class PhoneCastItemFileViewBindingImpl extends FileItemBinding {
    /**
     * The superclass constructor runs first, so code in it cannot yet see the three views assigned
     * here.
     */
    public PhoneCastItemFileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        videoIcon = root.findViewById(R.id.videoIcon);
        actionButton = root.findViewById(R.id.actionButton);
        thumbnailImage = root.findViewById(R.id.thumbnailImage);
    }
}
