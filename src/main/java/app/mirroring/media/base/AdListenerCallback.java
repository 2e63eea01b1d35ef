/*
 * AdMob listener for the native ad loads of SelectTVBrandActivity: only a failed load is handled,
 * by writing the error's message to the debug log, and every other callback keeps AdListener's
 * default.
 */
package app.mirroring.media.base;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;

public class AdListenerCallback extends AdListener {
    public final SelectTVBrandActivity brandActivity;

    public AdListenerCallback(final SelectTVBrandActivity brandActivity) {
        this.brandActivity = brandActivity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // The ad rows keep their static card.
        Log.d("----ADMOB loaded", "native ad failed to load: " + loadAdError.getMessage());
    }
}
