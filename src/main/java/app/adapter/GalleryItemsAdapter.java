/*
 * Binds one album's images to AdGridAdapter's grid: ad slots are marked by url, image cells load
 * that url and get an ItemClickListener carrying their position, and clickListener holds the
 * receiver for chosen images.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.media.model.ImageRef;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;
import fast.secure.light.screenmirroring.R;

import java.util.List;

/**
 * One album's image grid. An item whose url is "ad" is an ad cell; any other item is an image cell
 * loaded from its url, whose tap goes to clickListener.
 */
public class GalleryItemsAdapter extends AdGridAdapter<ImageRef> {
    public GalleryItemSelectListener clickListener;

    public interface GalleryItemSelectListener {
        void onItemSelected(ImageRef imageRef, int position);
    }

    public GalleryItemsAdapter(PhoneCastActivityGalleryItems activity, List<ImageRef> items) {
        super(activity, items);
    }

    @Override
    public boolean isAd(ImageRef item) {
        // equals is called on url, so every item, ad slots included, needs a non-null url.
        return item.url.equals("ad");
    }

    @Override
    public int cellLayout() {
        return R.layout.phone_cast_item_gallery_image;
    }

    @Override
    public void bindCell(View cell, ImageRef image, int position) {
        Glide.with(this.activity).load(image.url).into((ImageView) cell.findViewById(R.id.ivThumb));
        // Rebuilt at each bind so the listener's position matches the cell's current item.
        cell.setOnClickListener(new ItemClickListener(this, position));
    }
}
