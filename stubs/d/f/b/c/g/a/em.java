// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import com.google.android.gms.ads.AdListener;

public class em {
    final AdListener listener;

    public em(AdListener listener) {
        this.listener = listener;
    }
}
