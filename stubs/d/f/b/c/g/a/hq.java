// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

// Native ad loader.
public class hq {
    private final iq loader;

    public hq(iq loader) {
        this.loader = loader;
    }

    // Answers the load once with a test ad, or with no fill.
    public void Z(vp request) throws RemoteException {
        boolean fill = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                if (loader.adListener != null) {
                    loader.adListener.listener.onAdFailedToLoad(new LoadAdError());
                }
                return;
            }
            if (loader.nativeListener != null) {
                loader.nativeListener.listener.onNativeAdLoaded(new TestNativeAd());
            }
            if (loader.adListener != null) {
                loader.adListener.listener.onAdLoaded();
            }
        });
    }
}
