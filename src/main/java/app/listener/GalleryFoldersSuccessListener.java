/*
 * Success side of the gallery's location-settings check: once the settings are satisfied it moves
 * on to the Wi-Fi settings through the gallery activity.
 */
package app.listener;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityGallery;

/**
 * Callback held by the gallery screen. It ignores its argument and always calls openWifiSettings
 * on that activity.
 */
public class GalleryFoldersSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    /**
     * Kept because the callback receives only the settings response and needs the screen to act
     * on.
     */
    public final PhoneCastActivityGallery activity;

    public GalleryFoldersSuccessListener(PhoneCastActivityGallery phoneCastActivityGallery) {
        this.activity = phoneCastActivityGallery;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        PhoneCastActivityGallery phoneCastActivityGallery = this.activity;
        phoneCastActivityGallery.openWifiSettings();
    }
}
