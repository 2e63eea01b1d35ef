/*
 * Lists the device's video buckets by querying the MediaStore's external video table for bucket id
 * and name and folding the rows into one Folder per distinct id; each call runs a new query and
 * returns a new list.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.obrorix.screenmirroring.model.Folder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the video buckets of the MediaStore.
 */
public class VideoLoader {
    public final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    // One Folder per bucket, each bucket once, in the order the MediaStore returns them.
    public List<Folder> loadFolders() {
        List<Folder> folders = new ArrayList<>();
        // Bucket ids seen so far; add returns false for a repeat, so rows with ids A, B, A give
        // two folders, A then B.
        Set<String> bucketIds = new HashSet<>();
        String[] projection = {MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor gives an empty list instead of a crash.
        if (cursor == null) {
            return folders;
        }
        while (cursor.moveToNext()) {
            String bucketId = cursor.getString(0);
            if (bucketIds.add(bucketId)) {
                Folder folder = new Folder();
                folder.setBid(bucketId);
                folder.setBucket(cursor.getString(1));
                folders.add(folder);
            }
        }
        cursor.close();
        return folders;
    }
}
