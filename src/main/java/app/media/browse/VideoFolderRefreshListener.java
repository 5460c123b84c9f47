package app.media.browse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Replaces the list before reloading so old folders are not kept. The spinner stops as soon as
 * loadFolders returns.
 */
public final class VideoFolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final VideoFolderFragment fragment;

    public VideoFolderRefreshListener(VideoFolderFragment videoFolderFragment) {
        this.fragment = videoFolderFragment;
    }

    @Override
    public final void onRefresh() {
        VideoFolderFragment videoFolderFragment = this.fragment;
        videoFolderFragment.dataList = new ArrayList<>();
        videoFolderFragment.loadFolders();
        videoFolderFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
