// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.content.Context;

// Turns a request into the form the loader takes.
public class lm {
    public static final lm a = new lm();

    public vp a(Context context, vp request) {
        return request;
    }
}
