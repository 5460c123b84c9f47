/*
 * Holds the views that other code reads from the file item layout: thumbnail, video mark and
 * action button; nothing here assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout phone_cast_item_file_view: a downloaded file's thumbnail, a video mark
 * and an action button.
 */
public abstract class FileItemBinding extends ViewDataBinding {
    public View videoIcon;
    public View actionButton;
    public ImageView thumbnailImage;

    protected FileItemBinding(View root) {
        super(root);
    }
}
