/*
 * Span size lookup for the gallery grid that asks the activity's adapter for the view type at each
 * position.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

public class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PhoneCastActivityGallery activity;

    // View type 0 spans three columns, view type 1 a single one
    @Override
    public int getSpanSize(int i) {
        // The adapter is read from the activity on every call, so it must be set before the grid
        // lays out.
        int itemViewType = this.activity.adapter.getItemViewType(i);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                // Any view type other than 0 or 1 returns -1.
                return -1;
            }
            return 1;
        }
        return 3;
    }

    public GallerySpanSizeLookup(PhoneCastActivityGallery phoneCastActivityGallery) {
        this.activity = phoneCastActivityGallery;
    }
}
