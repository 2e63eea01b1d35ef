/*
 * Shared activity code that ties ad display to a deferred navigation step. A caller stores the
 * target in pendingAction, plus any data fields that target needs, then calls showInterstitialAd.
 * If an interstitial is ready it is shown, and InterstitialAdCallback runs performMenuAction when
 * the ad closes or fails to show; otherwise performMenuAction runs at once and starts the matching
 * screen, chooser or settings page. onCreate starts the first interstitial load, and each used ad
 * is cleared and replaced by a new load. Banner, interstitial and the three native loaders retry
 * failed loads through one shared counter, failedAdLoads, which none of them resets.
 */
package app.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.NetworkUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.dashboard.AlbumActivity;
import com.obrorix.screenmirroring.dashboard.DemosGuideActivity;
import com.obrorix.screenmirroring.dashboard.HomeScreenActivity;
import com.obrorix.screenmirroring.dashboard.ImageDisplayActivity;
import com.obrorix.screenmirroring.dashboard.ImageListActivity;
import com.obrorix.screenmirroring.dashboard.ImageSelectionActivity;
import com.obrorix.screenmirroring.dashboard.ImagesFolderActivity;
import com.obrorix.screenmirroring.dashboard.InformationActivity;
import com.obrorix.screenmirroring.dashboard.MainActivity;
import com.obrorix.screenmirroring.dashboard.MoreHelpGuideActivity;
import com.obrorix.screenmirroring.dashboard.ProgressRunningActivity;
import com.obrorix.screenmirroring.dashboard.ScreenMirroringActivity;
import com.obrorix.screenmirroring.dashboard.SelectTVBrandActivity;
import com.obrorix.screenmirroring.dashboard.StepsActivity;
import com.obrorix.screenmirroring.dashboard.ThankYouScreen;
import com.obrorix.screenmirroring.dashboard.VideoPlayerActivity;
import com.obrorix.screenmirroring.model.AlbumFile;

import common.nav.ActivityNavigator;

import org.parceler.Parcels;

import d.f.b.c.g.a.bo;
import d.f.b.c.g.a.em;
import d.f.b.c.g.a.fn;
import d.f.b.c.g.a.hq;
import d.f.b.c.g.a.in;
import d.f.b.c.g.a.iq;
import d.f.b.c.g.a.kn;
import d.f.b.c.g.a.lm;
import d.f.b.c.g.a.r10;
import d.f.b.c.g.a.u40;
import d.f.b.c.g.a.up;
import d.f.b.c.g.a.vp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public, and InterstitialAdCallback and ThankYouClickListener write interstitialAd
 * and pendingAction directly, so this state also changes from outside the class.
 */
public class NavigationActivity extends AppCompatActivity {

    /**
     * albumName and albumId are sent as the name and id extras when IMAGE_LIST_ACTIVITY runs; they
     * must be set before that action fires, or null extras go out.
     */
    public String albumName;
    public String albumId;
    /**
     * Null until a load succeeds, and set back to null after a failed load, a dismissal or a
     * failed show; showInterstitialAd treats null as no ad ready.
     */
    public InterstitialAd interstitialAd;
    /**
     * Sent as the position extra, together with videoList, for SUB_VIDEO_LIST; it stays 0 unless a
     * caller sets it.
     */
    public int videoPosition;
    /**
     * Holds the loader of the latest native request from any of the three native loaders; each
     * call and each retry replaces it with a newly built loader.
     */
    public AdLoader nativeAdLoader;
    /**
     * Sent as the position extra alongside selectedImages for IMAGE_ALBUM_IMAGE_LIST_ACTIVITY.
     */
    public int imagePosition;
    /**
     * Starts as an empty list and is wrapped with Parcels for both image album actions, so its
     * element type must stay one that Parceler can wrap.
     */
    public List<AlbumFile> selectedImages = new ArrayList<>();
    /**
     * Sent as the name extra for IMAGE_ALBUM_LIST_ACTIVITY.
     */
    public String folderName;
    /**
     * Put into the intent as a Serializable list extra for SUB_VIDEO_LIST, so whatever is stored
     * here must be serializable.
     */
    public Serializable videoList;

    /**
     * Targets for performMenuAction; NONE and ALBUM have no case there and fall to the default
     * branch, which does nothing.
     */
    public enum MenuAction {
        NONE, SHARE, RATE_APP, MORE, PRIVACY_POLICY,
        SCREEN_MIRRORING, DEMOS, HELP, CAST,
        SPLASH, THANK_YOU_SCREEN, HOME_SCREEN, ALBUM, IMAGE_LIST_ACTIVITY, IMAGE_ALBUM_LIST_ACTIVITY, IMAGE_ALBUM_IMAGE_LIST_ACTIVITY, SUB_VIDEO_LIST, ALL_VIDEOS, CHROME_CAST, INFORMATION, PROGRESS, STEPS, IMAGES, IMAGE_FOLDER
    }

    // Action performed after the interstitial ad is dismissed, or at once when no ad is loaded
    public MenuAction pendingAction = MenuAction.NONE;
    /**
     * Set to true by shouldShowAd and cleared again by a task posted 1500 ms later.
     */
    public boolean adCooldown = false;
    /**
     * Failed ad loads of this screen, of every kind. Only the first MAX_AD_RETRIES are tried
     * again, so a screen that is offline or gets no ad stops asking.
     */
    public static final int MAX_AD_RETRIES = 3;
    /**
     * Post-increment compares the old value, so failures counted at 0, 1 and 2 retry and the one
     * at 3 does not. Example: two banner failures use 0 and 1, an interstitial failure then uses 2
     * and retries, and the next failure of any kind stops all retrying.
     */
    public int failedAdLoads = 0;

    //  Checking storage Permissions
    public boolean checkStoragePermission() {
        //check if both permissions are granted or not
        boolean writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        //return true if both permissions are granted else false
        boolean result = writePermission && readPermission;
        // When the request is shown, this call still
        // returns false. The answer arrives later through onRequestPermissionsResult with request
        // code 200, so callers must check again there.
        if (!result) {
            //requesting both permissions if they are not already granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
        }
        // True only when both checks pass; with read granted and write denied the method returns
        // false and the request above asks for both permissions again.
        return result;
    }

    /**
     * Callers must set pendingAction first, because both paths below end in performMenuAction
     * reading it.
     */
    public void showInterstitialAd() {
        // A non-null interstitialAd already carries the InterstitialAdCallback attached in
        // onAdLoaded, and that callback, not show, runs the pending action later.
        if (interstitialAd != null) {
            interstitialAd.show(NavigationActivity.this);
        } else {
            // If no ad is available, just perform the menu action directly
            performMenuAction();
        }
    }

    // Returns false while a previous call is less than 1.5 seconds ago
    public boolean shouldShowAd() {
        // Only a call that returns true starts the window; calls made during it return false
        // without extending it. Example: calls at 0 s, 1.0 s and 1.6 s return true, false, true.
        if (adCooldown) {
            return false;
        }
        adCooldown = true;
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the main thread; the reset then runs on that thread.
        new Handler().postDelayed(() -> adCooldown = false, 1500);
        return true;
    }

    /**
     * The banner stays as it is until a result arrives. On failure it is hidden and, while the
     * screen has retries left, the same view is requested again.
     */
    public void loadBannerAd(final AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new listener is set on every call, replacing the one from the previous attempt on the
        // same AdView.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                adView.setVisibility(View.GONE);
                if (failedAdLoads++ < MAX_AD_RETRIES) loadBannerAd(adView);
            }

            @Override
            public void onAdLoaded() {
                // Visibility returns only here, so a banner hidden by an earlier failure reappears
                // once a retry succeeds.
                adView.setVisibility(View.VISIBLE);
            }
        });
        // loadAd returns at once and results arrive through the listener, which is why the
        // listener is attached before the request.
        adView.loadAd(adRequest);
    }

    /**
     * Called from onCreate and again by InterstitialAdCallback after each dismissal or failed
     * show, so a fresh ad is requested each time one is used.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit comes from the INTERSTITIAL_AD_ID string resource; until the callback stores
        // an ad, showInterstitialAd runs the action directly.
        InterstitialAd.load(NavigationActivity.this, getString(R.string.INTERSTITIAL_AD_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                Log.i("----ADMOB loaded", loadAdError.getMessage());
                Log.d("----ADMOB loaded", "the ad ... error fail to load ");
                interstitialAd = null;
                // A failed load clears the field and, while retries are left, starts another load.
                if (failedAdLoads++ < MAX_AD_RETRIES) loadInterstitialAd();

            }

            @Override
            public void onAdLoaded(final InterstitialAd ad) {
                // The callback is attached right after the ad is stored, so every shown ad ends by
                // running the pending action, clearing the field and starting the next load.
                NavigationActivity.this.interstitialAd = ad;
                Log.i("----ADMOB loaded", "the ad ....onAdLoaded");
                NavigationActivity.this.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(NavigationActivity.this));
            }
        });
    }

    /**
     * Each call builds a new loader around the NATIVE_AD_ID ad unit, which all three native
     * loaders share, and places ads built from native_ad_layout_back into the container.
     */
    public void loadNativeAd(final FrameLayout container) {
        String adUnitId = getString(R.string.NATIVE_AD_ID);
        d.f.b.c.c.a_2.m(this, "context cannot be null");
        in adClient = kn.f.b;
        r10 adapterCreator = new r10();
        // loaderBuilder receives both listeners and then builds the AdLoader below; it is created
        // anew on each call, so a retry never reuses an earlier builder.
        bo loaderBuilder = (bo) new fn(adClient, this, adUnitId, adapterCreator).d(this, false);

        // This listener only builds the ad view and swaps it into the container; visibility is
        // left to the AdListener's onAdLoaded.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(final NativeAd unifiedNativeAd) {
                // With a null parent, the root layout_ attributes of the XML are not applied, and
                // addView gives the view the container's default parameters.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout_back, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing first means a retry or a later load replaces the earlier ad instead of
                // adding a second one.
                container.removeAllViews();
                container.addView(adView);
            }
        };
        // Each setup step catches RemoteException, logs it and goes on to the next step, so setup
        // never throws to the caller.
        try {
            loaderBuilder.T2(new u40(nativeAdListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                // While retries are left, a failure calls this method again with the same
                // container, which builds a completely new loader.
                if (failedAdLoads++ < MAX_AD_RETRIES) loadNativeAd(container);
            }

            @Override
            public void onAdLoaded() {
                // The container is never hidden in this method, so one hidden by its layout stays
                // hidden when every attempt fails.
                container.setVisibility(View.VISIBLE);
            }
        };
        try {
            loaderBuilder.l1(new em(adListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to set AdListener.", e);
        }

        // If building throws, a loader is made from a new iq wrapped in hq instead, so
        // nativeAdLoader and the request step still get an AdLoader object.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to build AdLoader.", e);
            iq emptyLoader = new iq();
            adLoader = new AdLoader(this, new hq(emptyLoader), lm.a);
        }
        // Overwrites any earlier loader, including one from a previous call whose request is still
        // pending.
        nativeAdLoader = adLoader;

        // The request is built from up and vp, with a fixed string added to request.d, and sent
        // through the loader's fields; a RemoteException here is only logged, and no retry follows
        // because retries come only from onAdFailedToLoad.
        up request = new up();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp requestParcel = new vp(request);
        try {
            adLoader.c.Z(adLoader.a.a(adLoader.b, requestParcel));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to load ad.", e);
        }
    }

    /**
     * Same steps as loadNativeAd with two extra views; each retry passes the same container, card
     * and image on to a new loader.
     */
    public void loadNativeAdWithIcon(final FrameLayout container, final CardView iconCV, final ImageView iconImage) {
        String adUnitId = getString(R.string.NATIVE_AD_ID);
        d.f.b.c.c.a_2.m(this, "context cannot be null");
        in adClient = kn.f.b;
        r10 adapterCreator = new r10();
        bo loaderBuilder = (bo) new fn(adClient, this, adUnitId, adapterCreator).d(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(final NativeAd unifiedNativeAd) {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout_back, null);
                populateNativeAdView(unifiedNativeAd, adView);
                container.removeAllViews();
                container.addView(adView);
            }
        };
        try {
            loaderBuilder.T2(new u40(nativeAdListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                if (failedAdLoads++ < MAX_AD_RETRIES) loadNativeAdWithIcon(container, iconCV, iconImage);
            }

            @Override
            public void onAdLoaded() {
                // iconImage is hidden only after a successful load, so on failure, including after
                // the last retry, iconImage and iconCV keep whatever visibility they had.
                iconImage.setVisibility(View.GONE);
                iconCV.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }
        };
        try {
            loaderBuilder.l1(new em(adListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to build AdLoader.", e);
            iq emptyLoader = new iq();
            adLoader = new AdLoader(this, new hq(emptyLoader), lm.a);
        }
        nativeAdLoader = adLoader;

        up request = new up();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp requestParcel = new vp(request);
        try {
            adLoader.c.Z(adLoader.a.a(adLoader.b, requestParcel));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to load ad.", e);
        }
    }

    /**
     * Same steps again, but the ad view comes from native_ad_step and is filled inline rather than
     * through populateNativeAdView.
     */
    public void loadNativeAdStep(final FrameLayout container, final CardView iconCV) {
        String adUnitId = getString(R.string.NATIVE_AD_ID);
        d.f.b.c.c.a_2.m(this, "context cannot be null");
        in adClient = kn.f.b;
        r10 adapterCreator = new r10();
        bo loaderBuilder = (bo) new fn(adClient, this, adUnitId, adapterCreator).d(this, false);

        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(final NativeAd unifiedNativeAd) {
                // This layout must hold every ad_ id looked up below; if one is missing,
                // findViewById returns null and the later call on that view throws
                // NullPointerException.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_step, null);
                // Locate the view that will hold the media.

                MediaView mediaView = adView.findViewById(R.id.ad_media);

                // Set other ad assets.
                adView.setMediaView(mediaView);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

                // The remaining assets may be missing, so they are checked before display.
                NativeAd.Image icon = unifiedNativeAd.getIcon();

                if (icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }

                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Registers the native ad with the populated view.
                adView.setNativeAd(unifiedNativeAd);
                container.removeAllViews();
                container.addView(adView);
            }
        };
        try {
            loaderBuilder.T2(new u40(nativeAdListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                if (failedAdLoads++ < MAX_AD_RETRIES) loadNativeAdStep(container, iconCV);
            }

            @Override
            public void onAdLoaded() {
                // iconCV is shown only after a load; a failure leaves both views as they were.
                iconCV.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
            }
        };
        try {
            loaderBuilder.l1(new em(adListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to build AdLoader.", e);
            iq emptyLoader = new iq();
            adLoader = new AdLoader(this, new hq(emptyLoader), lm.a);
        }
        nativeAdLoader = adLoader;

        up request = new up();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp requestParcel = new vp(request);
        try {
            adLoader.c.Z(adLoader.a.a(adLoader.b, requestParcel));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to load ad.", e);
        }
    }

    /**
     * Called by showInterstitialAd and InterstitialAdCallback; it reads pendingAction but never
     * resets it, so a second call repeats the same action.
     */
    public void performMenuAction() {
        switch (pendingAction) {
            case SHARE:
                // Any exception while building the intent or starting the chooser is swallowed, so
                // a failed share ends with nothing shown to the user.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String ShareSub = getResources().getString(R.string.app_name);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
                    String ShareBody = "https://play.google.com/store/apps/details?id=" + "com.example.screenmirroring";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, ShareBody);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {

                }
                break;
            case RATE_APP:
                // RATE_APP and MORE show the no_internet toast instead of opening their link when
                // NetworkUtils reports no network.
                if (!NetworkUtils.isNetworkAvailable(NavigationActivity.this)) {
                    Toast.makeText(NavigationActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                } else {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.screenmirroring"));
                    startActivity(rateIntent);
                    break;
                }
                break;
            case MORE:
                if (!NetworkUtils.isNetworkAvailable(NavigationActivity.this)) {
                    Toast.makeText(NavigationActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    startActivity(intent);
                }
                break;
            case PRIVACY_POLICY:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse(""));
                startActivity(privacyIntent);
                break;
            case SCREEN_MIRRORING:
                ActivityNavigator.start(NavigationActivity.this, ScreenMirroringActivity.class);
                break;
            case DEMOS:
                ActivityNavigator.start(NavigationActivity.this, DemosGuideActivity.class);
                break;
            case HELP:
                ActivityNavigator.start(NavigationActivity.this, MoreHelpGuideActivity.class);
                break;
            case CAST:
                startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                break;
            case SPLASH:
                // SPLASH is the only case that finishes this activity, so pressing back from
                // MainActivity does not return here.
                Intent intent = new Intent(NavigationActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case PROGRESS:
                ActivityNavigator.start(NavigationActivity.this, ProgressRunningActivity.class);
                break;
            case THANK_YOU_SCREEN:
                ActivityNavigator.start(NavigationActivity.this, ThankYouScreen.class);
                break;
            case HOME_SCREEN:
                ActivityNavigator.start(NavigationActivity.this, HomeScreenActivity.class);
                break;
            case ALL_VIDEOS:
                Intent goToAlbum = new Intent(NavigationActivity.this, AlbumActivity.class);
                // The String cast selects the String overload of putExtra, so an explicit null
                // images extra is sent.
                goToAlbum.putExtra("images", (String) null);
                startActivity(goToAlbum);
                break;
            case IMAGE_LIST_ACTIVITY:
                Intent intent1 = new Intent(NavigationActivity.this, ImageListActivity.class);
                // Uses albumId and albumName exactly as the caller left them before setting
                // pendingAction.
                intent1.putExtra("id", albumId);
                intent1.putExtra("name", albumName);
                startActivity(intent1);
                break;
            case IMAGE_ALBUM_LIST_ACTIVITY:
                Intent intent2 = new Intent(NavigationActivity.this, ImageSelectionActivity.class);
                // Both image album actions send the current selectedImages, so the list must be
                // filled before the action runs; an empty list is sent unchanged.
                intent2.putExtra("imagesList", Parcels.wrap(selectedImages));
                intent2.putExtra("name", folderName);
                startActivity(intent2);
                break;
            case IMAGE_ALBUM_IMAGE_LIST_ACTIVITY:
                Intent intent3 = new Intent(NavigationActivity.this, ImageDisplayActivity.class);
                intent3.putExtra("imagesList", Parcels.wrap(selectedImages));
                intent3.putExtra("position", imagePosition);
                startActivity(intent3);
                break;
            case SUB_VIDEO_LIST:
                Intent intent4 = new Intent(NavigationActivity.this, VideoPlayerActivity.class);
                intent4.putExtra("list", videoList);
                intent4.putExtra("position", videoPosition);
                startActivity(intent4);
                break;
            case INFORMATION:
                ActivityNavigator.start(NavigationActivity.this, InformationActivity.class);
                break;
            case IMAGES:
                Intent intent5 = new Intent(NavigationActivity.this, ImageDisplayActivity.class);
                // IMAGES sends only a null path extra, unlike IMAGE_ALBUM_IMAGE_LIST_ACTIVITY,
                // which sends the list and a position.
                intent5.putExtra("path", (String) null);
                startActivity(intent5);
                break;
            case CHROME_CAST:
                ActivityNavigator.start(NavigationActivity.this, SelectTVBrandActivity.class);
                break;
            case STEPS:
                ActivityNavigator.start(NavigationActivity.this, StepsActivity.class);
                break;
            case IMAGE_FOLDER:
                ActivityNavigator.start(NavigationActivity.this, ImagesFolderActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * adView must hold every ad_ id below, with a Button as ad_call_to_action. Headline, body and
     * call to action are always set, while icon, store, star rating and advertiser are hidden when
     * the ad lacks them. Example: an ad with a store but no rating shows ad_store and hides
     * ad_stars.
     */
    public void populateNativeAdView(final NativeAd unifiedNativeAd, final NativeAdView adView) {
        // Locate the view that will hold the media.
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // Set other ad assets.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // The remaining assets may be missing, so they are checked before display.
        NativeAd.Image icon = unifiedNativeAd.getIcon();

        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Each optional asset has both branches setting visibility, so a reused view never keeps a
        // state left over from an earlier ad.
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the native ad with the populated view.
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * The event name serves as the event and as one parameter's key and value; for example,
     * logEvent("share") logs event share with the parameter share=share.
     */
    public void logEvent(String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(event, event);
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen built on this class starts an interstitial load as it is created; a
        // showInterstitialAd call before the load completes runs the action without an ad.
        loadInterstitialAd();
    }
}
