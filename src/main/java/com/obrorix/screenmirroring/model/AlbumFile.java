/*
 * Value type, carried through Parceler, for one image row: setters fill it, getPath is its only
 * getter, and compareTo gives lists of it a natural order for Collections.sort.
 */
package com.obrorix.screenmirroring.model;

import org.parceler.Parcel;

/**
 * One image of the MediaStore. Lists of these travel between screens through Parcels.
 */
@Parcel
public class AlbumFile implements Comparable<AlbumFile> {
    /**
     * Public fields and the implicit no-argument constructor let Parceler's generated code read
     * and rebuild an instance.
     */
    public int mediaType;
    public String path;
    public String bucketName;
    public String mimeType;
    public long addDate;
    public float latitude;
    public float longitude;
    public long size;

    public String getPath() {
        return path;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setSize(long size) {
        this.size = size;
    }

    // Newest first.
    @Override
    public int compareTo(AlbumFile other) {
        // The arguments are swapped: dates 300 and 100 compare as Long.compare(100, 300) = -1, so
        // the image added at 300 sorts first.
        return Long.compare(other.addDate, addDate);
    }
}
