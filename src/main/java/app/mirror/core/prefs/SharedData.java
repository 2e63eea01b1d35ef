package app.mirror.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrorix.screenmirroring.model.VideoItem;

import java.util.List;

/**
 * The app's preferences, one instance per process, in the file named after the package.
 */
public class SharedData {
    public static SharedData instance;
    // The list the player was last opened with.
    public static List<VideoItem> videos;

    public SharedPreferences preferences;

    public SharedData(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static synchronized SharedData getInstance(Context context) {
        if (instance == null) {
            instance = new SharedData(context.getApplicationContext());
        }
        return instance;
    }

    public static void setStart(Context context, boolean start) {
        getInstance(context).preferences.edit().putBoolean("start", start).apply();
    }
}
