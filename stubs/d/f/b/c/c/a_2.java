// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.c;

import android.util.Log;

public class a_2 {
    // Not-null check.
    public static void m(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void A4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void j4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
