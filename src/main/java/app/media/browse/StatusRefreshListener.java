/*
 * Pull-to-refresh handler for the status browser. Each swipe gives the fragment a fresh dataList,
 * calls loadStatuses to fill it and then turns the refresh spinner off.
 */
package app.media.browse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import screen.cast.mirror.app.fragments.ImageBrowseFragment;

/**
 * Replaces the list before reloading so old folders are not kept. The spinner stops as soon as
 * loadStatuses returns.
 */
public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImageBrowseFragment fragment;

    public StatusRefreshListener(ImageBrowseFragment folderListFragment) {
        this.fragment = folderListFragment;
    }

    @Override
    public final void onRefresh() {
        ImageBrowseFragment folderListFragment = this.fragment;
        folderListFragment.dataList = new ArrayList<>();
        folderListFragment.loadStatuses();
        folderListFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
