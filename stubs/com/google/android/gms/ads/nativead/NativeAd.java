// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public String getAdvertiser() {
        return a();
    }

    public String getBody() {
        return b();
    }

    public String getCallToAction() {
        return c();
    }

    public String getHeadline() {
        return d();
    }

    public Double getStarRating() {
        return e();
    }

    public String getStore() {
        return f();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
