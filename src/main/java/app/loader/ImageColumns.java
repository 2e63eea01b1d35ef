/*
 * Holds the seven-column projection for MediaStore image queries, from the file path in DATA to
 * the byte count in SIZE, as one shared static array.
 */
package app.loader;

import android.provider.MediaStore;

public class ImageColumns {

    // Read by index in ImagesFolderActivity.loadAlbumFolders, so the order matters.
    public static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE
    };
}
