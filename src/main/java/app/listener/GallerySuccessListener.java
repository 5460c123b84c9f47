/*
 * Success listener for a location-settings check: when the task succeeds, it calls
 * openCastSettings on the gallery items activity it was built with.
 */
package app.listener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGalleryItems;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public class GallerySuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final PhoneCastActivityGalleryItems activity;

    public GallerySuccessListener(PhoneCastActivityGalleryItems phoneCastActivityGalleryItems) {
        this.activity = phoneCastActivityGalleryItems;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        PhoneCastActivityGalleryItems phoneCastActivityGalleryItems = this.activity;
        // The response is not inspected, so any success opens the cast settings.
        phoneCastActivityGalleryItems.openCastSettings();
    }
}
