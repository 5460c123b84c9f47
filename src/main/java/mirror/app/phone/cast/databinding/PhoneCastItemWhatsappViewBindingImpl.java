/*
 * Fills the view fields that WhatsappItemBinding declares, using the ids of
 * phone_cast_item_whatsapp_view.
 */
package mirror.app.phone.cast.databinding;

import android.view.View;

import app.databinding.WhatsappItemBinding;
import androidx.databinding.DataBindingComponent;
import fast.secure.light.screenmirroring.R;

public class PhoneCastItemWhatsappViewBindingImpl extends WhatsappItemBinding {
    /**
     * The superclass constructor runs first, so code in it cannot yet see the three views assigned
     * here.
     */
    public PhoneCastItemWhatsappViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root);
        playButton = root.findViewById(R.id.playButton);
        thumbnail = root.findViewById(R.id.thumbnail);
        downloadButton = root.findViewById(R.id.downloadButton);
    }
}
