/*
 * Routes both ends of the splash interstitial, a dismissal or a failure to show, to
 * SplashScreenActivity.openMainActivity.
 */
package app.mirroring.media.base;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obrorix.screenmirroring.dashboard.SplashScreenActivity;

/**
 * The splash interstitial's callback: the main screen opens once the ad is gone.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final SplashScreenActivity splashActivity;

    public FullScreenAdCallback(final SplashScreenActivity splash) {
        this.splashActivity = splash;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        splashActivity.openMainActivity();
    }

    /**
     * A failure to show brings no dismissal, so without this the splash screen would wait for an
     * ad that never appears.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        splashActivity.openMainActivity();
    }
}
