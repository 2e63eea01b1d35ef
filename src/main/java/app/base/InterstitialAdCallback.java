package app.base;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Every loaded interstitial gets one of these, tied to its activity.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {
    public final NavigationActivity navigationActivity;

    public InterstitialAdCallback(final NavigationActivity navigationActivity) {
        this.navigationActivity = navigationActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The pending action runs first, then the used ad is cleared and the next one is
        // requested.
        Log.d("----ADMOB loaded", "The ad ...was dismissed.");
        // Execute the pending action after the ad is dismissed
        navigationActivity.performMenuAction();
        // Load a new ad for future use
        navigationActivity.interstitialAd = null;
        navigationActivity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        // As on a dismissal, the pending action runs and the next ad is requested.
        Log.d("----ADMOB loaded", "The ad... failed to show.");
        navigationActivity.performMenuAction();
        // Reset the interstitial ad variable
        navigationActivity.interstitialAd = null;
        navigationActivity.loadInterstitialAd();
    }
}
