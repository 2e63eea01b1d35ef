/*
 * On a swipe-to-refresh gesture, reloads the albums of the given AlbumActivity, then turns the
 * spinner off as soon as loadAlbums returns rather than waiting for any later result.
 */
package app.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrorix.screenmirroring.dashboard.AlbumActivity;

public class AlbumRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlbumActivity albumActivity;

    public AlbumRefreshListener(final AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    @Override
    public void onRefresh() {
        albumActivity.loadAlbums();
        albumActivity.refreshLayout.setRefreshing(false);
    }
}
