/*
 * Serializable bean for one video whose fields are named after MediaStore columns and all hold
 * strings, so Java serialization can carry it, for example in an Intent extra; SharedData.videos
 * keeps a list of these.
 */
package com.obrorix.screenmirroring.model;

import java.io.Serializable;

/**
 * One video of a bucket, with its size, date and duration already formatted for display.
 */
public class VideoItem implements Serializable {
    private String _ID;
    private String SIZE;
    private String DATE;
    private String DATA;
    public String DISPLAY_NAME;
    private String DURATION;

    public void set_ID(String id) {
        _ID = id;
    }

    public String getSIZE() {
        return SIZE;
    }

    public void setSIZE(String size) {
        SIZE = size;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String date) {
        DATE = date;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String data) {
        DATA = data;
    }

    public String getDISPLAY_NAME() {
        return DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String displayName) {
        DISPLAY_NAME = displayName;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String duration) {
        DURATION = duration;
    }
}
