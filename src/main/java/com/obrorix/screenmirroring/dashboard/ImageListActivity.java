/*
 * Lists the videos of one MediaStore bucket, given by the "id" extra, in a two-column grid under a
 * title built from the "name" extra. onCreate queries the external video collection for that
 * bucket, newest first. It turns each row into a VideoItem with a readable size, a yyyy-MM-dd date
 * and a clock-style duration, then hands the finished list to a VideoAdapter. All of this,
 * including the query, runs inside onCreate on the main thread.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.VideoItem;

import app.media.adapter.VideoAdapter;
import app.base.NavigationActivity;

import app.util.VideoLoader;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageListActivity extends NavigationActivity {
    public String albumId2;
    public String albumName2;
    @BindView(R.id.tv_album_name)
    public TextView albumNameTextView;
    @BindView(R.id.av_banner)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;
    public VideoLoader mediaLoader;

    @BindView(R.id.recycleVideoList)
    public RecyclerView recycleVideoList;
    public List<VideoItem> videoItems;
    public VideoAdapter videoAdapter;

    /**
     * Makes the toolbar Up arrow act like the back key. Returning true reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_list2);
        ButterKnife.bind(this);
        loadBannerAd(this.adView);
        this.albumId2 = getIntent().getStringExtra("id");
        this.albumName2 = getIntent().getStringExtra("name");
        // Capitalizes each word, so "my album" becomes " My Album", and trim then removes the
        // leading space. The empty words that a leading space or two spaces in a row give are
        // passed over.
        String title = "";
        for (String word : this.albumName2.split("\\s")) {
            if (!word.isEmpty()) {
                title = title + " " + word.substring(0, 1).toUpperCase() + word.substring(1);
            }
        }
        this.albumNameTextView.setText(title.trim());
        Context applicationContext = getApplicationContext();
        this.mediaLoader = new VideoLoader(applicationContext);
        String[] selectionArgs = {this.albumId2};
        // The getString indices 0 to 5 below follow this column order, so any change here must be
        // matched in those reads.
        String[] projection = {"_id", "_size", "date_modified", "_data", "_display_name", "duration"};
        Cursor cursor = applicationContext.getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id =?", selectionArgs, "date_modified DESC");
        ArrayList<VideoItem> videos = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoItem videoItem = new VideoItem();
            videoItem.set_ID(cursor.getString(0));
            String size = cursor.getString(1);
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // Sizes are divided in steps of 1024 and truncated, not rounded, to at most two
            // decimals, with trailing zeros dropped. For example, 1,536 bytes becomes "1.5 KB".
            // 1,500,000 bytes is 1464.84 KB, then 1.4305 MB, shown as "1.43 MB".
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            double kilobytes = Double.parseDouble(size) / 1024.0d;
            if (kilobytes < 1024.0d) {
                size = decimalFormat.format(kilobytes) + " KB";
            } else {
                double megabytes = kilobytes / 1024.0d;
                if (megabytes < 1024.0d) {
                    size = decimalFormat.format(megabytes) + " MB";
                } else {
                    size = decimalFormat.format(megabytes / 1024.0d) + " GB";
                }
            }
            videoItem.setSIZE(size);
            // date_modified holds seconds since the epoch, so it is multiplied by 1000 for Date.
            // The formatter uses the device's default time zone.
            videoItem.setDATE(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(cursor.getString(2)) * 1000)));
            videoItem.setDATA(cursor.getString(3));
            videoItem.setDISPLAY_NAME(cursor.getString(4));
            String durationMillis = cursor.getString(5);
            String duration;
            try {
                // Splits the time into whole hours plus leftover minutes and seconds. 3,725,000 ms
                // gives 1 h, 62-60 = 2 min and 3725-3720 = 5 s, shown as "01:02:05". 125,000 ms
                // has no full hour and gives "02:05".
                int millis = Integer.parseInt(durationMillis);
                long hours = TimeUnit.MILLISECONDS.toHours(millis);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
                if (hours >= 1) {
                    duration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                } else {
                    duration = String.format("%02d:%02d", minutes, seconds);
                }
            } catch (Exception e) {
                e.printStackTrace();
                duration = "";
            }
            videoItem.setDURATION(duration);
            videos.add(videoItem);
        }
        // Closed once every row has been read, since each VideoItem already holds its own strings.
        cursor.close();
        this.videoItems = videos;
        this.videoAdapter = new VideoAdapter(videos);
        this.videoAdapter.context = this;
        this.recycleVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        this.recycleVideoList.setAdapter(this.videoAdapter);
    }
}
