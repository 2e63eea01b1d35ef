// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Unlike the SDK's NativeAd, this has no destroy and no media content.
 */
public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
