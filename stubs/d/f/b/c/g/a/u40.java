// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class u40 {
    final NativeAd.OnNativeAdLoadedListener listener;

    public u40(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
