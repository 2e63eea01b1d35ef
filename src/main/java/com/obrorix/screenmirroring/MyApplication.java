/*
 * Creates the SharedData singleton when the process starts and keeps it in a static field for
 * app-wide access.
 */
package com.obrorix.screenmirroring;

import android.app.Application;

import app.mirror.core.prefs.SharedData;

public class MyApplication extends Application {
    public static SharedData appPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        appPreferences = SharedData.getInstance(this);
    }
}
