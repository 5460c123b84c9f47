/*
 * Pull-to-refresh handler for the downloads screen that reloads the file list from the activity's
 * current path and then stops the refresh spinner.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.secure.light.screenmirroring.PhoneCastActivity.PhoneCastActivityMyDownloadsData;

public final class MyDownloadsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PhoneCastActivityMyDownloadsData downloads;

    public MyDownloadsRefreshListener(PhoneCastActivityMyDownloadsData phoneCastActivityMyDownloadsData) {
        this.downloads = phoneCastActivityMyDownloadsData;
    }

    @Override
    public final void onRefresh() {
        PhoneCastActivityMyDownloadsData phoneCastActivityMyDownloadsData = this.downloads;
        // The path comes from the activity's filePath field at the moment of the swipe, so it
        // re-lists whatever path that field holds.
        phoneCastActivityMyDownloadsData.loadFiles(phoneCastActivityMyDownloadsData.filePath);
        // The spinner stays on until setRefreshing(false), so this call is what stops it once
        // loadFiles returns.
        phoneCastActivityMyDownloadsData.swipeRefresh.setRefreshing(false);
    }
}
