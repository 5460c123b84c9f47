/*
 * Stand-in for Play services' SettingsClient (a device service: the real one needs Play services
 * on the device). Its location settings check answers from the device's location setting with a
 * real, already complete Task: on, it succeeds with a LocationSettingsResponse; off, it fails with
 * a ResolvableApiException of status RESOLUTION_REQUIRED, whose resolution opens the system's
 * location settings.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DeviceSettingsClient {
    public final Activity activity;

    public DeviceSettingsClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The request is ignored, and the check only asks whether location is on, unlike Play
     * services' SettingsClient, which tests the device's settings against the request's accuracy
     * and other needs.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (LocationManagerCompat.isLocationEnabled(manager)) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        PendingIntent resolution = PendingIntent.getActivity(activity, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, resolution)));
    }
}
