/*
 * Gallery item click handler that passes the item at its stored position, together with that
 * position, to the gallery adapter's selection listener; the item is fetched when the click
 * happens.
 */
package app.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final GalleryItemsAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        GalleryItemsAdapter galleryItemsAdapter = this.owner;
        int i = this.position;
        galleryItemsAdapter.clickListener.onItemSelected(galleryItemsAdapter.items.get(i), i);
    }

    public ItemClickListener(GalleryItemsAdapter galleryItemsAdapter, int i) {
        this.owner = galleryItemsAdapter;
        this.position = i;
    }
}
