/*
 * GridItemHolder reads these fields: it shows or hides playButton by file type, loads thumbnail
 * through Glide and listens on downloadButton for saves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout phone_cast_item_whatsapp_view: a status or story cell with its thumbnail,
 * a play button and a save button.
 */
public abstract class WhatsappItemBinding extends ViewDataBinding {
    public ImageView playButton;
    public ImageView thumbnail;
    public View downloadButton;

    protected WhatsappItemBinding(View root) {
        super(root);
    }
}
