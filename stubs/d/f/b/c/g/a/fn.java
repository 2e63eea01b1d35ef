// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.content.Context;

public class fn {
    public fn(in client, Context context, String adUnitId, r10 adapterCreator) {
    }

    // Gives a new loader builder (a bo).
    public Object d(Context context, boolean flag) {
        return new bo();
    }
}
