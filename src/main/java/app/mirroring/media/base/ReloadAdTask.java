package app.mirroring.media.base;

import com.obrorix.screenmirroring.dashboard.SplashScreenActivity;

public class ReloadAdTask implements Runnable {
    public final SplashScreenActivity splashActivity;

    public ReloadAdTask(final SplashScreenActivity splash) {
        this.splashActivity = splash;
    }

    @Override
    public void run() {
        // Shows the interstitial if the reload has brought one, else goes straight on.
        if (splashActivity.interstitialAd2 != null) {
            splashActivity.interstitialAd2.show(splashActivity);
        } else {
            splashActivity.openMainActivity();
        }
    }
}
