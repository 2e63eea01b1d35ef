// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

// Native ad loader.
public class hq {
    private final iq loader;

    public hq(iq loader) {
        this.loader = loader;
    }

    // Answers the load once with a test ad.
    public void Z(vp request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.nativeListener != null) {
                loader.nativeListener.listener.onNativeAdLoaded(new t40());
            }
            if (loader.adListener != null) {
                loader.adListener.listener.e();
            }
        });
    }
}
