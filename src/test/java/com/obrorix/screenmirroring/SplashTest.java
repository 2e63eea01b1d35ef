/*
 * Checks how the splash screen reaches the main screen under each ad outcome. The outcomes are an
 * interstitial after four seconds, a Unity ad when AdMob has no fill, and a reload four seconds
 * later when neither ad fills. AdRequest.fill and UnityAds.fill select the outcome in each test.
 * Every path ends in assertMainOpened, which also requires the splash to be finishing.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdRequest;
import com.obrorix.screenmirroring.dashboard.MainActivity;
import com.obrorix.screenmirroring.dashboard.SplashScreenActivity;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {

    private SplashScreenActivity launch() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static void assertMainOpened(SplashScreenActivity splash) {
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interstitialShownAfterFourSecondsOpensMainScreenOnDismissal() {
        SplashScreenActivity splash = launch();
        // Nothing starts by 3.9 s. By 4.1 s the interstitial has run its course and the main
        // screen has been started.
        idleFor(3900);
        assertNull(nextStarted(splash));
        idleFor(200);
        assertMainOpened(splash);
    }

    @Test
    public void withoutAdMobAdTheUnityAdShowsAndItsFirstFinishOpensMainScreen() {
        AdRequest.fill = false;
        SplashScreenActivity splash = launch();
        idleFor(4100);
        assertMainOpened(splash);
        // The Unity path records in preferences that its ad was shown.
        assertTrue(MyApplication.appPreferences.preferences.getBoolean("IS_UNITY_ADS_SHOW", false));

        // A later finish, with the flag set, opens nothing more.
        SplashScreenActivity second = launch();
        idleFor(4100);
        assertNull(nextStarted(second));
    }

    @Test
    public void withNeitherAdTheReloadOpensMainScreenFourSecondsLater() {
        AdRequest.fill = false;
        UnityAds.fill = false;
        SplashScreenActivity splash = launch();
        // At 4.1 s neither ad has shown and the splash stays open. The reload's turn comes four
        // seconds later, at 8.1 s.
        idleFor(4100);
        assertNull(nextStarted(splash));
        assertFalse(splash.isFinishing());
        idleFor(4000);
        assertMainOpened(splash);
    }

    @Test
    public void reloadShowsTheInterstitialWhenOneHasArrived() {
        UnityAds.fill = false;
        AdRequest.fill = false;
        SplashScreenActivity splash = launch();
        // Fill is turned back on right after launch. The first AdMob load has already failed, but
        // the reload's load succeeds.
        AdRequest.fill = true;
        idleFor(4100);
        // The reload's ad has arrived: the reload task shows it, and its dismissal opens the main screen.
        assertTrue(splash.interstitialAd2 != null);
        idleFor(4000);
        assertMainOpened(splash);
    }
}
