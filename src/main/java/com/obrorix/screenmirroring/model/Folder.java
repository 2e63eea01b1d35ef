/*
 * Plain bean for a video bucket: VideoLoader sets the bucket id and display name, while the
 * thumbnail path stays null until some caller sets it.
 */
package com.obrorix.screenmirroring.model;

/**
 * A video bucket of the MediaStore.
 */
public class Folder {
    public String bid;
    public String bucket;
    public String thumbnail;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
