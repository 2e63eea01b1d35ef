/*
 * Groups every image in MediaStore's external image collection into folders by bucket name and
 * shows them in a two-column grid, with a banner ad and a pull-to-refresh layout. loadAlbumFolders
 * reads each row into an AlbumFile, adds it to a combined folder and to its bucket's folder, sorts
 * each folder's files and hands the list to the AlbumFolderAdapter. onCreate has to create the
 * adapter before calling loadAlbumFolders, because that method writes into it.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.AlbumFile;
import com.obrorix.screenmirroring.model.AlbumFolder;

import app.base.NavigationActivity;
import app.base.FolderRefreshListener;
import app.loader.ImageColumns;
import app.media.adapter.AlbumFolderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagesFolderActivity extends NavigationActivity {
    /**
     * After loadAlbumFolders runs, this is the same list object the adapter holds.
     */
    public List<AlbumFolder> albumFolders = new ArrayList<>();
    public AlbumFolderAdapter folderAdapter;

    @BindView(R.id.av_banner)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;

    @BindView(R.id.rv_imageFolder)
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeToRefreshLayout;

    /**
     * Runs the query on the calling thread and replaces the adapter's list each time, so a repeat
     * call rebuilds every folder from scratch.
     */
    public void loadAlbumFolders() {
        HashMap<String, AlbumFolder> folderMap = new HashMap<>();
        AlbumFolder allImagesFolder = new AlbumFolder();
        allImagesFolder.setChecked(true);
        allImagesFolder.setName(getString(R.string.album_all_images));
        Cursor cursor = getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageColumns.PROJECTION, null, null, null);
        // A null cursor skips the loop and leaves only the combined folder, so the final list ends
        // up empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucketName = cursor.getString(1);
                String mimeType = cursor.getString(2);
                long addDate = cursor.getLong(3);
                float latitude = cursor.getFloat(4);
                float longitude = cursor.getFloat(5);
                long size = cursor.getLong(6);
                AlbumFile albumFile = new AlbumFile();
                albumFile.setMediaType(1);
                albumFile.setPath(path);
                albumFile.setBucketName(bucketName);
                albumFile.setMimeType(mimeType);
                albumFile.setAddDate(addDate);
                albumFile.setLatitude(latitude);
                albumFile.setLongitude(longitude);
                albumFile.setSize(size);
                allImagesFolder.addAlbumFile(albumFile);
                // Folders are keyed by bucket name, so buckets that share a name merge into one
                // folder, and a null name also works as a HashMap key. For example, two images in
                // bucket A and one in B give the combined folder 3 files, A 2 files and B 1 file.
                AlbumFolder existingFolder = folderMap.get(bucketName);
                if (existingFolder != null) {
                    existingFolder.addAlbumFile(albumFile);
                    continue;
                }
                AlbumFolder newFolder = new AlbumFolder();
                newFolder.setName(bucketName);
                newFolder.addAlbumFile(albumFile);
                folderMap.put(bucketName, newFolder);
            }
            cursor.close();
        }
        ArrayList<AlbumFolder> folders = new ArrayList<>();
        Collections.sort(allImagesFolder.getAlbumFiles());
        folders.add(allImagesFolder);
        // HashMap iteration order is unspecified, so the bucket folders come out in no fixed
        // order.
        for (Map.Entry<String, AlbumFolder> entry : folderMap.entrySet()) {
            AlbumFolder folder = entry.getValue();
            Collections.sort(folder.getAlbumFiles());
            folders.add(folder);
        }
        // albumFolders and folders are the same list, so the removal below also changes
        // albumFolders. Index 0 always holds the combined folder, so the removal cannot fail.
        this.albumFolders = folders;
        // The combined "all images" folder is not shown in this list
        folders.remove(0);
        this.folderAdapter.folders = this.albumFolders;
        // The whole list was swapped, so every item is redrawn.
        this.folderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_images_folder);
        ButterKnife.bind(this);
        loadBannerAd(this.adView);
        // swipeToRefresh has no @BindView, so it is looked up by hand after setContentView.
        this.swipeToRefreshLayout = findViewById(R.id.swipeToRefresh);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.folderAdapter = new AlbumFolderAdapter(this);
        this.recyclerView.setAdapter(this.folderAdapter);
        this.swipeToRefreshLayout.setOnRefreshListener(new FolderRefreshListener(this));
        // Runs last, once folderAdapter exists, because it assigns folderAdapter.folders.
        loadAlbumFolders();
    }
}
