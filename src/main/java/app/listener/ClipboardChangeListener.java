/*
 * Watches the clipboard and, each time the primary clip changes, has the video downloader activity
 * show a notification with the text of the clip's first item.
 */
package app.listener;

import app.media.util.ClipboardWatcher;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityVideoDownloader;

import java.util.Objects;

public class ClipboardChangeListener extends ClipboardWatcher {
    public final PhoneCastActivityVideoDownloader videoDownloader;


    @Override
    public void onPrimaryClipChanged() {
        // A missing clip, an empty clip or an item with no text makes this chain throw; the catch
        // logs a trace and no notification is shown.
        try {
            CharSequence clip = Objects.requireNonNull(this.videoDownloader.clipboardManager.getPrimaryClip().getItemAt(0).getText()).toString();
            this.videoDownloader.showNotification(clip.toString());
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public ClipboardChangeListener(PhoneCastActivityVideoDownloader videoDownloader) {
        super();
        this.videoDownloader = videoDownloader;
    }
}
