/*
 * Scan-completed callback that does nothing. It keeps no reference to the activity passed in and
 * ignores the scanned path and URI.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityFullView;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCompletedListener(PhoneCastActivityFullView phoneCastActivityFullView) {
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
