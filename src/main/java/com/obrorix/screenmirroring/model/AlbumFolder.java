/*
 * Mutable holder for one image bucket: a name, a checked flag and a growing list of AlbumFile
 * entries, which getAlbumFiles returns as the same list, so a caller's changes reach the folder.
 */
package com.obrorix.screenmirroring.model;

import java.util.ArrayList;

/**
 * An image bucket and its images.
 */
public class AlbumFolder {
    public String name;
    public boolean checked;
    public ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ArrayList<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public void addAlbumFile(AlbumFile albumFile) {
        albumFiles.add(albumFile);
    }
}
