/*
 * Checks the video path under Robolectric: the folder list reached from the home screen, one
 * folder's video grid, and the intent that opens the player. A fake media store is filled with
 * four videos in two buckets before each test, and each assertion compares what a screen shows
 * with what those rows should become. openAlbums and openFolder build each screen from the intent
 * the previous one started after a tap, so every test begins at the home screen.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.obrorix.screenmirroring.GalleryTest.glideModel;
import static com.obrorix.screenmirroring.GalleryTest.item;
import static com.obrorix.screenmirroring.GalleryTest.pullToRefresh;
import static com.obrorix.screenmirroring.GalleryTest.texts;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorix.screenmirroring.dashboard.AlbumActivity;
import com.obrorix.screenmirroring.dashboard.HomeScreenActivity;
import com.obrorix.screenmirroring.dashboard.ImageListActivity;
import com.obrorix.screenmirroring.dashboard.VideoPlayerActivity;
import com.obrorix.screenmirroring.model.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import app.mirror.core.prefs.SharedData;

/** Issue 5: Home → All videos → a folder → a video. Shares GalleryTest's screen helpers. */
public class VideosTest extends AppTest {
    /**
     * Refilled before each test; a test may add rows to it before a refresh, and it is checked
     * that its cursors were closed.
     */
    FakeMediaStore store;

    @Before
    public void videos() {
        store = FakeMediaStore.register();
        // date_modified at noon UTC, so the day is the same in any time zone
        store.addVideo("1", "b1", "my movies", "intro.mp4", 2047, 1700049600, "65000");
        store.addVideo("2", "b1", "my movies", "film.mp4", 3221225471L, 1700136000, "3725000");
        store.addVideo("3", "b1", "my movies", "broken.mp4", 1572864, 1699963200, null);
        store.addVideo("4", "b2", "clips", "clip.mp4", 1000, 1700000000, "1000");
    }

    @Test
    public void videoFoldersShowOneTilePerBucketAndRefresh() {
        AlbumActivity albums = openAlbums();
        // Bucket names appear with each word capitalised, and b1's tile comes first.
        assertEquals(Arrays.asList("My Movies", "Clips"), texts(albums.recyclerView, R.id.name));
        View thumb = item(albums.recyclerView, 0).findViewById(R.id.iv_folder_image);
        // The thumbnail is the bucket's newest video, film.mp4, not the first one added; Glide is
        // given its file path.
        assertEquals("/sdcard/my movies/film.mp4", glideModel(thumb));

        // A third bucket shows up only after the refresh, as a tile after the other two.
        store.addVideo("5", "b3", "new stuff", "a.mp4", 1000, 1700000000, "1000");
        pullToRefresh(albums.findViewById(R.id.swipeToRefresh));
        assertEquals(Arrays.asList("My Movies", "Clips", "New Stuff"), texts(albums.recyclerView, R.id.name));
    }

    @Test
    public void folderListsItsVideosNewestFirst() {
        ImageListActivity list = openFolder(0);
        assertEquals("My Movies", list.albumNameTextView.getText().toString());
        RecyclerView grid = list.recycleVideoList;
        // Newest first by date_modified: 1700136000, then 1700049600, then 1699963200, one day
        // apart.
        assertEquals(Arrays.asList("film.mp4", "intro.mp4", "broken.mp4"), texts(grid, R.id.nameOfVideo));
        // 3725000 ms is 1 h 2 min 5 s, so the hour is shown; 65000 ms is 65 s, which gives 01:05
        // with no hour; a null duration gives an empty text.
        assertEquals(Arrays.asList("01:02:05", "01:05", ""), texts(grid, R.id.durationOfVideo));
        // Sizes use binary units cut, not rounded, to two decimals: 3221225471 / 1024³ ≈ 2.99999
        // gives 2.99 GB, 2047 / 1024 ≈ 1.999 gives 1.99 KB, and 1572864 / 1024² is exactly 1.5 MB.
        assertEquals(Arrays.asList("2.99 GB", "1.99 KB", "1.5 MB"), map(list.videoItems, VideoItem::getSIZE));
        assertEquals(Arrays.asList("2023-11-16", "2023-11-15", "2023-11-14"), map(list.videoItems, VideoItem::getDATE));
        // The folder tiles' and the list's queries are all closed.
        for (Cursor cursor : store.cursors) assertTrue(cursor.isClosed());

        // Spaces before, between or after the words of a folder's name are passed over.
        String[][] names = {{" clips", "Clips"}, {"my  clips ", "My Clips"}, {"", ""}};
        // Opens the folder straight from an intent, skipping the folder list, with bucket b2 and
        // the raw name as extras.
        for (String[] name : names) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class)
                    .putExtra("id", "b2").putExtra("name", name[0]);
            list = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
            assertEquals(name[1], list.albumNameTextView.getText().toString());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videoOpensThePlayerAtItsPosition() {
        ImageListActivity list = openFolder(0);
        tap(item(list.recycleVideoList, 1));
        Intent player = nextStarted(list);
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
        // The player gets the whole list in the grid's order, not just the video that was tapped.
        List<VideoItem> videos = (List<VideoItem>) player.getSerializableExtra("list");
        assertEquals(Arrays.asList("film.mp4", "intro.mp4", "broken.mp4"), map(videos, VideoItem::getDISPLAY_NAME));
        // The activity's list is shared through SharedData as the same object, not as a copy.
        assertSame(list.videoItems, SharedData.videos);
    }

    AlbumActivity openAlbums() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        grantStorage();
        tap(home.findViewById(R.id.ll_all_videos));
        return Robolectric.buildActivity(AlbumActivity.class, nextStarted(home)).setup().get();
    }

    ImageListActivity openFolder(int position) {
        AlbumActivity albums = openAlbums();
        tap(item(albums.recyclerView, position));
        return Robolectric.buildActivity(ImageListActivity.class, nextStarted(albums)).setup().get();
    }

    /**
     * Applies field to each item in list order, so one property of every VideoItem can be compared
     * with a single expected list.
     */
    static <T> List<String> map(List<T> items, Function<T, String> field) {
        List<String> out = new ArrayList<>();
        items.forEach(item -> out.add(field.apply(item)));
        return out;
    }
}
