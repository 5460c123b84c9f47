/*
 * Callback for VideoFetchTask: when videos are found and the flag allows it, it marks the download
 * controls as selected on the UI thread and replaces the search activity's video list with one
 * FoundVideo per map entry.
 */
package app.listener;

import app.cast.fetch.VideoFetchTask;
import app.cast.state.FoundVideo;
import app.cast.state.StateBusy;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastSearchActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class SearchResultsCallback implements VideoFetchTask.Callback {
    /**
     * Fixed at construction; when false every result is ignored.
     */
    public final boolean enabled;

    public final PhoneCastSearchActivity search;

    public SearchResultsCallback(PhoneCastSearchActivity phoneCastSearchActivity, boolean enabled) {
        this.search = phoneCastSearchActivity;
        this.enabled = enabled;
    }

    public void onVideosFound(final HashMap<String, String> hashMap, String str, String str2) {
        // A null or empty map also changes nothing, so the controls keep their previous state.
        if (this.enabled && hashMap != null && !hashMap.isEmpty()) {
            PhoneCastSearchActivity searchactivity = this.search;
            // View changes are posted through runOnUiThread because views may be touched only on
            // the main thread; the list building below continues on the calling thread.
            searchactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SearchResultsCallback.this.search.downloadIcon.setSelected(true);
                    SearchResultsCallback.this.search.onVideosAvailable();
                    SearchResultsCallback.this.search.downloadButton.setSelected(true);
                }
            });
            StringBuilder sb = new StringBuilder();
            sb.append("hashMap.1111.....");
            sb.append(hashMap.values());
            String valuesLog = sb.toString();
            int size = hashMap.size();
            StringBuilder keysBuilder = new StringBuilder();
            keysBuilder.append("hashMap.333333.....");
            keysBuilder.append(hashMap.keySet());
            String keysLog = keysBuilder.toString();
            // A new StateBusy replaces any earlier one, so videos from a previous result are
            // dropped, not merged.
            StateBusy stateBusy = this.search.videoList = new StateBusy();
            System.currentTimeMillis();
            Objects.requireNonNull(stateBusy);
            ArrayList arrayList = new ArrayList();
            // keySet and values of an unchanged HashMap iterate in the same order, so index i
            // pairs each key with its own value.
            ArrayList keys = new ArrayList(hashMap.keySet());
            ArrayList values = new ArrayList(hashMap.values());
            // One FoundVideo is built per entry, e.g. three found videos give three items.
            for (int i = 0; i < hashMap.size(); i++) {
                FoundVideo foundVideo = new FoundVideo();
                String key = (String) keys.get(i);
                String value = (String) values.get(i);
                foundVideo.label = key;
                foundVideo.url = value;
                arrayList.add(foundVideo);
            }
            Objects.requireNonNull(this.search.videoList);
            this.search.videoList.items = arrayList;
            StringBuilder finalBuilder = new StringBuilder();
            finalBuilder.append("hashMap.1111.....");
            finalBuilder.append(hashMap.values());
            String finalLog = finalBuilder.toString();
        }
    }
}
