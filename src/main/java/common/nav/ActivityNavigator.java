/*
 * Starts a screen with an explicit Intent built from the calling activity, with no extras.
 */
package common.nav;

import android.app.Activity;
import android.content.Intent;

public class ActivityNavigator {

    public static void start(Activity activity, Class<? extends Activity> screen) {
        activity.startActivity(new Intent(activity, screen));
    }
}
