/*
 * Drives the main, home, exit and thank-you screens under Robolectric and checks what each tap
 * starts, which ads show, and how navigation reacts to interstitials and to a lost connection.
 * Each test builds its activity, taps a view, then reads the next started intent through opened,
 * which reduces it to a class name or an action. Taps on one screen are spaced with idleFor(1500),
 * because navigationRules shows that a second tap within 1.5 s is ignored. The helpers tap, idle,
 * idleFor, nextStarted and grantStorage come from AppTest.
 */
package com.obrorix.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.obrorix.screenmirroring.dashboard.AlbumActivity;
import com.obrorix.screenmirroring.dashboard.HomeScreenActivity;
import com.obrorix.screenmirroring.dashboard.ImagesFolderActivity;
import com.obrorix.screenmirroring.dashboard.InformationActivity;
import com.obrorix.screenmirroring.dashboard.MainActivity;
import com.obrorix.screenmirroring.dashboard.ScreenMirroringActivity;
import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;
import com.obrorix.screenmirroring.dashboard.ThankYouScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.base.InterstitialAdCallback;
import app.base.NavigationActivity;

public class MainMenuTest extends AppTest {

    /**
     * Reduces the next started intent to what a test compares. An explicit intent gives its target
     * class name, an implicit one such as a browser view gives its action, and no start at all
     * gives null, which lets a test assert that a tap opened nothing.
     */
    private static String opened(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void mainMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission request is the first start the screen makes during setup, so it is read
        // off here. Left queued, it would be what opened returns after the first tile tap.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // With ad loads filled, the banner and the native card show and the top image is hidden.
        // The native frame's headline carries the loaded ad's text.
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        assertEquals(View.VISIBLE, main.nativeCardView.getVisibility());
        assertEquals(View.GONE, main.topImage.getVisibility());
        assertEquals("Test ad", ((TextView) main.nativeFrameLayout1.findViewById(R.id.ad_headline)).getText().toString());

        tap(main.findViewById(R.id.ll_screen_mirroring));
        assertEquals(HomeScreenActivity.class.getName(), opened(main));

        // Waits out the 1.5 s in which a further tap on this screen is ignored.
        idleFor(1500);
        tap(main.findViewById(R.id.iv_privacy_policy));
        assertEquals(Intent.ACTION_VIEW, opened(main));

        idleFor(1500);
        tap(main.findViewById(R.id.iv_share));
        // Share goes through a chooser, so the shared link is read from the intent wrapped in
        // EXTRA_INTENT.
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        idleFor(1500);
        tap(main.findViewById(R.id.iv_rate));
        // Rate opens the app's store page and more opens the developer page. Only the path and
        // query key are checked, not the scheme or host.
        assertTrue(nextStarted(main).getDataString().contains("/store/apps/details?id="));
        idleFor(1500);
        tap(main.findViewById(R.id.iv_more));
        assertTrue(nextStarted(main).getDataString().contains("/store/apps/developer?id="));
    }

    @Test
    public void rateAndMoreOfflineShowOnlyTheNoInternetToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.iv_rate, R.id.iv_more}) {
            // Toasts are reset for each id, so the check sees this tap's toast and not the one
            // from the previous round.
            ShadowToast.reset();
            tap(main.findViewById(id));
            // Lets any delayed start run before asserting that none happened. It also spaces the
            // two taps past the 1.5 s guard.
            idleFor(1500);
            assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
            assertNull(opened(main));
        }
    }

    @Test
    public void exitFlow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        // Back shows the exit dialog with a native ad already placed in its container.
        assertNotNull(main.nativeAdContainer.findViewById(R.id.ad_headline));

        // No closes the dialog and keeps the screen. A second back followed by Exit starts the
        // thank-you screen.
        tap(main.exitDialog.findViewById(R.id.btn_no));
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        tap(main.exitDialog.findViewById(R.id.btn_exit));
        Intent thanks = nextStarted(main);
        assertEquals(ThankYouScreen.class.getName(), thanks.getComponent().getClassName());

        // The thank-you screen is built from the started intent and closes itself after about two
        // seconds: it is still open at 1.9 s and finishing by 2.1 s.
        ThankYouScreen thankYou = Robolectric.buildActivity(ThankYouScreen.class, thanks).setup().get();
        idleFor(1900);
        assertFalse(thankYou.isFinishing());
        idleFor(200);
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void homeScreenTiles() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.nativeCardView.getVisibility());

        // Without storage permission the media tiles ask for it and open nothing.
        tap(home.findViewById(R.id.ll_gallery_view));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(opened(home));

        grantStorage();
        // The three arrays are parallel. Index i pairs a tile with the screen it must open and the
        // analytics event name it must log.
        int[] tiles = {R.id.ll_gallery_view, R.id.ll_all_videos, R.id.ll_screen_cast, R.id.ll_chromecast};
        Class<?>[] screens = {ImagesFolderActivity.class, AlbumActivity.class, ScreenMirroringActivity.class, SelectTVBrandActivity.class};
        String[] events = {"gallery", "video", "screen_cast", "chrome_cast"};
        for (int i = 0; i < tiles.length; i++) {
            idleFor(1500);
            // Clearing the log first makes entry 0 under the FirebaseAnalytics tag this tap's
            // event.
            ShadowLog.clear();
            tap(home.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), opened(home));
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains(events[i]));
        }
    }

    @Test
    public void navigationRules() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        View screenCast = home.findViewById(R.id.ll_screen_cast);

        // With an interstitial loaded, the screen opens only once the ad is dismissed, and a new
        // ad is requested.
        assertNotNull(home.interstitialAd);
        screenCast.performClick();
        // Nothing starts on the click itself. The start waits for the ad's dismissal, which idle()
        // runs, and a fresh ad is in place afterwards.
        assertNull(opened(home));
        idle();
        assertEquals(ScreenMirroringActivity.class.getName(), opened(home));
        assertNotNull(home.interstitialAd);

        // A second tap within 1.5 s does nothing.
        idleFor(1000);
        tap(screenCast);
        assertNull(opened(home));

        // Without an ad, the screen opens at once.
        idleFor(500);
        // Clearing the field takes the no-ad path, so the screen starts during the click.
        home.interstitialAd = null;
        screenCast.performClick();
        assertEquals(ScreenMirroringActivity.class.getName(), opened(home));

        // An ad that fails to show still lets the screen open, and a new ad is requested.
        home.pendingAction = NavigationActivity.MenuAction.CHROME_CAST;
        new InterstitialAdCallback(home).onAdFailedToShowFullScreenContent(new AdError());
        assertEquals(SelectTVBrandActivity.class.getName(), opened(home));
        // idle() runs the reload request, so the ad field is filled again.
        idle();
        assertNotNull(home.interstitialAd);
    }

    @Test
    public void adLoadsWithoutFillAreRetriedOnlyAFewTimes() {
        // Banner, interstitial and the three native loaders all fail: each screen stops asking.
        AdRequest.fill = false;
        // Both screens are only created. Their failing loads and any retries land on the main
        // looper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        Robolectric.buildActivity(InformationActivity.class).create();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 100 queued tasks one at a time. If retries never stopped, the queue would
        // not drain and the loop would end on the cap with the looper still busy.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        boolean quiet = looper.isIdle();
        // AdRequest.fill is static, so it is restored before the asserts. A failing assert after
        // this point cannot leave later tests without fill.
        AdRequest.fill = true;
        assertTrue(quiet);
        // With no banner fill, the banner view is hidden.
        assertEquals(View.GONE, main.adView.getVisibility());
    }
}
