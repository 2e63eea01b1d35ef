package app.mirroring.media.base;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SelectTVBrandActivity brandActivity;

    public NativeAdLoadedListener(final SelectTVBrandActivity brandActivity) {
        this.brandActivity = brandActivity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        // The ad rows bind the ad from the adapter, so they are refreshed to show it.
        brandActivity.adapter.nativeAd = nativeAd;
        brandActivity.adapter.notifyDataSetChanged();
    }
}
