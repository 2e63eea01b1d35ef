/*
 * Shows a full-screen splash while an interstitial and a Unity ad load. After 4 seconds it shows
 * whichever is ready, checking the interstitial first and then the Unity placement. If neither is
 * ready, it requests another interstitial and schedules ReloadAdTask for 4 seconds later. The
 * first Unity ad to finish while the stored flag is false sets that flag and opens MainActivity.
 * The interstitial's full-screen callback receives this activity, and pending handler tasks are
 * dropped in onDestroy.
 */
package com.obrorix.screenmirroring.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.obrorix.screenmirroring.MyApplication;
import com.obrorix.screenmirroring.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.base.NavigationActivity;
import app.mirroring.media.base.ReloadAdTask;
import app.mirroring.media.base.FullScreenAdCallback;

public class SplashScreenActivity extends NavigationActivity {

    /**
     * Set only by the load callback: it holds the ad on success and null on failure. The 4 s check
     * reads it to pick the ad source.
     */
    public InterstitialAd interstitialAd2;
    public Handler handler = new Handler();

    public void loadInterstitialAd2() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.INTERSTITIAL_AD_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("----ADMOB loaded", loadAdError.getMessage());
                Log.d("----ADMOB loaded", "the ad ... error fail to load ");
                // Clearing the field makes the delayed check fall through to the Unity placement
                // instead of showing an old ad.
                interstitialAd2 = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd2 = ad;
                Log.i("----ADMOB loaded", "the ad ....onAdLoaded");
                // The callback gets the activity, not this, which here is the load callback object.
                interstitialAd2.setFullScreenContentCallback(new FullScreenAdCallback(SplashScreenActivity.this));
            }
        });
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the splash, so going back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requesting to turn the title OFF
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // making it full screen
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // The window feature and fullscreen flags are set before setContentView, which is when the
        // platform requires window features to be requested.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        loadInterstitialAd2();

        // The listener is added before UnityAds.initialize, so it is already registered when Unity
        // starts sending events.
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementID) {
            }

            @Override
            public void onUnityAdsFinish(String placementID, UnityAds.FinishState finishState) {
                // The flag is kept in preferences, so once it is true, later finishes, including
                // on later launches, do not open MainActivity from this listener.
                if (!MyApplication.appPreferences.preferences.getBoolean("IS_UNITY_ADS_SHOW", false)) {
                    MyApplication.appPreferences.preferences.edit().putBoolean("IS_UNITY_ADS_SHOW", true).apply();
                    openMainActivity();
                }
            }

            @Override
            public void onUnityAdsStart(String placementID) {
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String placementID) {
            }
        });

        UnityAds.initialize(this, getString(R.string.unityGameID));

        handler.postDelayed(new Runnable() {
            public void run() {
                if (interstitialAd2 != null) {
                    interstitialAd2.show(SplashScreenActivity.this);
                } else {
                    // This is reached only when no interstitial has loaded; the Unity placement is
                    // shown only if it reports ready for that id.
                    if (UnityAds.isReady(getString(R.string.surfacingId))) {
                        UnityAds.show(SplashScreenActivity.this, getString(R.string.surfacingId));
                    } else {
                        loadInterstitialAd2();
                        // The new interstitial request and ReloadAdTask both start here, giving
                        // the reload about 4 more seconds before it runs.
                        handler.postDelayed(new ReloadAdTask(SplashScreenActivity.this), 4000);
                    }
                }
            }
        }, 4000);
    }

    @Override
    public void onDestroy() {
        // The 4 s check and the reload task still pending when the splash closes are dropped.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
