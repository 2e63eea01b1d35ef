/*
 * Video-folder screen built on NavigationActivity: onCreate binds the views and banner, then
 * loadAlbums queries the folders through VideoLoader on the main thread and hands them to the
 * adapter; a pull is passed to AlbumRefreshListener, which is given this activity.
 */
package com.obrorix.screenmirroring.dashboard;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrorix.screenmirroring.R;

import app.base.AlbumRefreshListener;
import app.base.NavigationActivity;
import app.media.adapter.FolderAdapter;
import app.util.VideoLoader;

/**
 * Lists the video folders in a two-column grid, with pull-to-refresh.
 */
public class AlbumActivity extends NavigationActivity {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public FolderAdapter folderAdapter;

    // Hands the adapter the folders as they are now.
    public void loadAlbums() {
        // Replaces the adapter's list instead of adding to it, so a repeat load shows exactly the
        // current folders; the query runs on the calling thread.
        folderAdapter.folders = new VideoLoader(this).loadFolders();
        folderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        loadBannerAd(findViewById(R.id.av_banner));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.rv_album);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        folderAdapter = new FolderAdapter(this);
        recyclerView.setAdapter(folderAdapter);
        refreshLayout = findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(new AlbumRefreshListener(this));
        // Runs only after the adapter is set, since loadAlbums writes into folderAdapter.
        loadAlbums();
    }
}
