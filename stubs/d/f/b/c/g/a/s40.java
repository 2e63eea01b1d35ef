// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.graphics.drawable.Drawable;

// Native ad image.
public class s40 {
    public Drawable b;
}
