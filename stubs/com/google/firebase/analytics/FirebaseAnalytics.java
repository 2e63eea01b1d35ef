// Stand-in for the Firebase Analytics SDK.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public final Logger a = new Logger();

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static class Logger {
        public void e(String origin, String name, Bundle params, boolean b1, boolean b2, Long timestamp) {
            Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
        }
    }
}
