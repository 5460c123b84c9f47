/*
 * Binds album entries to AdGridAdapter's grid. isAd picks ad slots by the thumbnail marker and
 * cellLayout names the folder layout. bindCell fills the thumbnail, name and count, then attaches
 * a GalleryClickListener that carries the cell's position.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.media.model.TitledItem;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;
import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * Album grid. An item whose thumbnail is "ad" is an ad cell; any other item is a folder cell
 * showing its newest image (url), its name (key) and its image count (description), as
 * GalleryLoadTask fills them.
 */
public class GalleryAdapter extends AdGridAdapter<TitledItem> {
    public GalleryAdapterListener listener;

    public interface GalleryAdapterListener {
    }

    public GalleryAdapter(PhoneCastActivityGallery activity, List<TitledItem> items) {
        super(activity, items);
    }

    @Override
    public boolean isAd(TitledItem item) {
        // equals is called on thumbnail, so every item, folders included, needs a non-null
        // thumbnail.
        return item.thumbnail.equals("ad");
    }

    @Override
    public int cellLayout() {
        return R.layout.phone_cast_item_gallery_folder;
    }

    @Override
    public void bindCell(View cell, TitledItem folder, int position) {
        Glide.with(this.activity).load(folder.url).into((ImageView) cell.findViewById(R.id.ivThumb));
        ((TextView) cell.findViewById(R.id.tvFolderName)).setText(folder.key);
        ((TextView) cell.findViewById(R.id.tvFileCount)).setText(folder.description);
        // A new listener is made on each bind, so a recycled cell always carries the position of
        // its latest binding.
        cell.setOnClickListener(new GalleryClickListener(this, position));
    }
}
