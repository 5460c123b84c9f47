package app.media.browse;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Replaces the list before reloading so old folders are not kept. The spinner stops as soon as
 * loadFolders returns.
 */
public final class FolderListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderListFragment fragment;

    public FolderListRefreshListener(FolderListFragment folderListFragment) {
        this.fragment = folderListFragment;
    }

    @Override
    public final void onRefresh() {
        FolderListFragment folderListFragment = this.fragment;
        folderListFragment.dataList = new ArrayList<>();
        folderListFragment.loadFolders();
        folderListFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
