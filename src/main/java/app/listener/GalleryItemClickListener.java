/*
 * Gallery selection handler that finds the selected image in the shared UiHelper.imageRefs list by
 * url. It then launches the full view at that index through FullViewLaunchAction after an action
 * interstitial.
 */
package app.listener;

import com.pesonal.adsdk.AdManager;
import app.adapter.GalleryItemsAdapter;
import app.media.model.ImageRef;
import app.media.util.UiHelper;
import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

public final class GalleryItemClickListener implements GalleryItemsAdapter.GalleryItemSelectListener {
    public final PhoneCastActivityGalleryItems activity;

    @Override
    public final void onItemSelected(ImageRef imageRef, int i) {
        PhoneCastActivityGalleryItems phoneCastActivityGalleryItems = this.activity;
        // Last index in the shared list whose url matches the selected item
        int selectedIndex = 0;
        int index = 0;
        // The adapter position argument is not used. With no matching url the index stays 0, so
        // the first image in the shared list is opened.
        while (index < UiHelper.imageRefs.size()) {
            if (UiHelper.imageRefs.get(index).url.equals(imageRef.url)) {
                selectedIndex = index;
            }
            index++;
        }
        AdManager.getInstance(phoneCastActivityGalleryItems).showInterstitial(phoneCastActivityGalleryItems, new FullViewLaunchAction(phoneCastActivityGalleryItems, selectedIndex), "", AdManager.AD_TYPE_ACTION);
    }

    public GalleryItemClickListener(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
        this.activity = phoneCastActivityGalleryItems;
    }
}
