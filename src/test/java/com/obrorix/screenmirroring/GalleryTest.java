/*
 * Robolectric tests that walk the image gallery from the home screen through the folder grid and a
 * folder's thumbnails to the image pager, against three images in two buckets of the fake media
 * store. Each test builds the next activity from the Intent the previous one started, and the
 * helpers lay views out at phone size and read Glide's request and the swipe layout's listener by
 * reflection.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obrorix.screenmirroring.dashboard.HomeScreenActivity;
import com.obrorix.screenmirroring.dashboard.ImageDisplayActivity;
import com.obrorix.screenmirroring.dashboard.ImageSelectionActivity;
import com.obrorix.screenmirroring.dashboard.ImagesFolderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Issue 4: Home → Gallery → a folder → an image. */
public class GalleryTest extends AppTest {
    FakeMediaStore store;
    ImagesFolderActivity folders;

    @Before
    public void images() {
        store = FakeMediaStore.register();
        // Dates 100, 200 and 300 make new.png the newest image of camera roll and old.png its
        // oldest.
        store.addImage("/sdcard/DCIM/old.png", "camera roll", 100);
        store.addImage("/sdcard/Shots/shot.png", "screenshots", 200);
        store.addImage("/sdcard/DCIM/new.png", "camera roll", 300);
    }

    @Test
    public void galleryListsOneTilePerBucketAndRefreshes() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        // Storage is not yet granted, so the gallery tap must request write then read permission
        // and start no screen.
        tap(home.findViewById(R.id.ll_gallery_view));
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNull(nextStarted(home));
        // Runs the main looper 1.5 s ahead so anything the first tap posted with a delay is done
        // before the next tap.
        idleFor(1500);

        folders = openFolders(home);
        // Bucket names come back title-cased: camera roll shows as Camera Roll.
        assertEquals(Arrays.asList("Camera Roll", "Screenshots"), names(folders.recyclerView));
        View thumb = tile(folders.recyclerView, "Camera Roll").findViewById(R.id.iv_folder_image);
        // The folder's thumbnail is its newest image, the one dated 300.
        assertEquals("/sdcard/DCIM/new.png", glideModel(thumb));

        // A bucket added after the screen opened must appear only after a refresh; its name sorts
        // between the other two.
        store.addImage("/sdcard/Pets/cat.png", "my pets", 400);
        pullToRefresh(folders.findViewById(R.id.swipeToRefresh));
        assertEquals(Arrays.asList("Camera Roll", "My Pets", "Screenshots"), names(folders.recyclerView));
    }

    @Test
    public void folderShowsItsImagesUnderItsName() {
        ImageSelectionActivity folder = openFolder("Camera Roll");
        assertEquals("Camera Roll", folder.title.getText().toString());
        RecyclerView grid = folder.imagesRecyclerView;
        // Only the two camera roll images, not the screenshot.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Newest first: new.png (300) at position 0, old.png (100) at position 1.
        assertEquals("/sdcard/DCIM/new.png", glideModel(item(grid, 0).findViewById(R.id.thumbOfImage)));
        assertEquals("/sdcard/DCIM/old.png", glideModel(item(grid, 1).findViewById(R.id.thumbOfImage)));
    }

    @Test
    public void imageOpensAtItsPageAndBackClosesEachScreen() {
        ImageSelectionActivity folder = openFolder("Camera Roll");
        // Taps the second thumbnail, old.png, whose position must carry over to the pager.
        tap(item(folder.imagesRecyclerView, 1));
        ImageDisplayActivity display =
                Robolectric.buildActivity(ImageDisplayActivity.class, nextStarted(folder)).setup().get();
        // The pager has child pages only after a measure and layout pass.
        ViewPager pager = laidOut(display.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        List<CharSequence> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page counts as shown when its left edge equals the pager's scroll, e.g. page 1 at
            // x 1080 with scrollX 1080.
            pages.add((page.getLeft() == pager.getScrollX() ? "shown " : "") + page.getContentDescription());
        }
        // Sorted because the pager's children need not be in page order.
        Collections.sort(pages, (a, b) -> a.toString().compareTo(b.toString()));
        assertEquals(Arrays.asList("/sdcard/DCIM/new.png", "shown /sdcard/DCIM/old.png"), pages);

        tap(display.findViewById(R.id.iv_back));
        assertTrue(display.isFinishing());
        tap(folder.findViewById(R.id.iv_back));
        assertTrue(folder.isFinishing());
        tap(folders.findViewById(R.id.iv_back));
        assertTrue(folders.isFinishing());
    }

    ImagesFolderActivity openFolders(HomeScreenActivity home) {
        // Granted before the tap, so the gallery tile starts ImagesFolderActivity instead of
        // asking.
        grantStorage();
        tap(home.findViewById(R.id.ll_gallery_view));
        // The started Intent is replayed by hand, since Robolectric launches no activity on its
        // own.
        return Robolectric.buildActivity(ImagesFolderActivity.class, nextStarted(home)).setup().get();
    }

    ImageSelectionActivity openFolder(String name) {
        folders = openFolders(Robolectric.buildActivity(HomeScreenActivity.class).setup().get());
        tap(tile(folders.recyclerView, name));
        return Robolectric.buildActivity(ImageSelectionActivity.class, nextStarted(folders)).setup().get();
    }

    // A phone-sized layout pass, so a grid has its tiles and a pager its pages.
    static <V extends View> V laidOut(V view) {
        // Exact 1080 by 1920 specs make a RecyclerView create view holders for the tiles that fit
        // on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    // What the user's pull down runs: the listener the screen set on its layout.
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // SwipeRefreshLayout keeps its listener in a private field with no getter, so it is
            // read by reflection.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The listener must end the refresh itself, or the spinner would stay up.
        assertFalse(layout.isRefreshing());
    }

    static View item(RecyclerView grid, int position) {
        // Lays the grid out first, because findViewHolderForAdapterPosition returns null for a
        // position with no view holder.
        return laidOut(grid).findViewHolderForAdapterPosition(position).itemView;
    }

    // Each tile's text in the view id, in the grid's order.
    static List<String> texts(RecyclerView grid, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(grid, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static List<String> names(RecyclerView grid) {
        List<String> names = texts(grid, R.id.name);
        Collections.sort(names); // buckets come in no set order
        return names;
    }

    static View tile(RecyclerView grid, String name) {
        return item(grid, texts(grid, R.id.name).indexOf(name));
    }

    // The path Glide was asked to show in the view.
    static Object glideModel(View view) {
        try {
            // Glide stores its request on the view under this tag; the request's private model
            // field holds what was loaded, here the path string.
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
