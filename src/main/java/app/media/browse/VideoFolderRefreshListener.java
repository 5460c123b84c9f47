package app.media.browse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import screen.cast.mirror.app.fragments.VideoBrowseFragment;

/**
 * Replaces the list before reloading so old folders are not kept. The spinner stops as soon as
 * loadStatuses returns.
 */
public final class VideoFolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final VideoBrowseFragment fragment;

    public VideoFolderRefreshListener(VideoBrowseFragment videoFolderFragment) {
        this.fragment = videoFolderFragment;
    }

    @Override
    public final void onRefresh() {
        VideoBrowseFragment videoFolderFragment = this.fragment;
        videoFolderFragment.dataList = new ArrayList<>();
        videoFolderFragment.loadStatuses();
        videoFolderFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
