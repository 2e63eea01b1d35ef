/*
 * Swipe-to-refresh handler for ImagesFolderActivity: it calls loadAlbumFolders and then turns the
 * refresh indicator off once that call returns, so the spinner never waits for any later result.
 */
package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrorix.screenmirroring.dashboard.ImagesFolderActivity;

public class FolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImagesFolderActivity folderActivity;

    public FolderRefreshListener(final ImagesFolderActivity folderActivity) {
        this.folderActivity = folderActivity;
    }

    @Override
    public void onRefresh() {
        folderActivity.loadAlbumFolders();
        folderActivity.swipeToRefreshLayout.setRefreshing(false);
    }
}
