/*
 * Turns a tap on a gallery item into an interstitial request whose callback opens the full-view
 * screen at that item's index in UiHelper.imageRefs.
 */
package app.listener;

import app.adapter.GalleryItemsAdapter;
import app.media.model.ImageRef;
import app.media.util.UiHelper;

import com.pesonal.adsdk.AdManager;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import java.util.Objects;

public final class GalleryItemSelectHandler implements GalleryItemsAdapter.GalleryItemSelectListener {
    public final PhoneCastActivityGalleryItems galleryItems;

    @Override
    public final void onItemSelected(ImageRef item, int position) {
        PhoneCastActivityGalleryItems activity = Objects.requireNonNull(this.galleryItems);
        // The index comes from matching url, not from the position argument. The last match wins
        // and no match gives 0; for example, with urls [a, b, a] and a selected, the result is 2.
        int finalPosition = 0;
        int index = 0;
        while(index < UiHelper.imageRefs.size()) {
            if(UiHelper.imageRefs.get(index).url.equals(item.url)) {
                finalPosition = index;
            }

            ++index;
        }

        AdManager.getInstance(activity).showInterstitial(activity, new FullViewLaunchActionAlt(activity, finalPosition), "", AdManager.AD_TYPE_ACTION);
    }

    public GalleryItemSelectHandler(PhoneCastActivityGalleryItems galleryItems) {
        super();
        this.galleryItems = galleryItems;
    }
}
