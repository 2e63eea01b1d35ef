/*
 * Connects HomeScreenActivity's layout to its fields and click handling. ButterKnife.bind on the
 * activity builds this object with the activity's root view, and the constructor fills the
 * activity's view fields and gives each menu tile a listener. Each listener logs an event name,
 * stores a MenuAction in pendingAction, then calls showInterstitialAd. unbind reverses the
 * constructor and may run only once.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;
import app.base.NavigationActivity.MenuAction;

/**
 * Binds the home screen's banner, header image and native ad views, and wires the four menu tiles.
 * Each tile handler does nothing unless shouldShowAd returns true.
 */
public class HomeScreenActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills. It is null once unbind has run, which is how a
     * second unbind call is detected.
     */
    public HomeScreenActivity target;
    /**
     * The four tile views are kept here so that unbind can remove their listeners.
     */
    public View galleryView;
    public View screenCastView;
    public View allVideosView;
    public View chromeCastView;

    public HomeScreenActivity_ViewBinding(final HomeScreenActivity homeScreenActivity, View view) {
        this.target = homeScreenActivity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type. The quoted text only names the field in that error message.
        homeScreenActivity.adView = Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        homeScreenActivity.topImage = Utils.findRequiredViewAsType(view, R.id.iv_top_image, "field 'topImage'", ImageView.class);
        homeScreenActivity.nativeFrameLayout1 = Utils.findRequiredViewAsType(view, R.id.main_native_ad_container1, "field 'nativeFrameLayout1'", FrameLayout.class);
        homeScreenActivity.nativeCardView = Utils.findRequiredViewAsType(view, R.id.cv_nativeCard, "field 'nativeCardView'", CardView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_gallery_view, "method 'onClickGalleryView'");
        this.galleryView = findRequiredView;
        // ButterKnife's debouncing listener drops any tap on a debounced view that arrives before
        // the previous tap's reset has run on the main thread, so a quick double tap gives one
        // doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The activity is used through its NavigationActivity type, which provides the ad,
                // permission, logging and pendingAction members these handlers need.
                NavigationActivity activity = homeScreenActivity;
                // Because && short-circuits, checkStoragePermission is called only after
                // shouldShowAd returns true. If either check fails, nothing is logged and
                // pendingAction keeps its previous value.
                if (activity.shouldShowAd() && activity.checkStoragePermission()) {
                    activity.logEvent("gallery");
                    // The chosen action is stored on the field before showInterstitialAd is called,
                    // because that call takes no argument.
                    activity.pendingAction = MenuAction.IMAGE_FOLDER;
                    activity.showInterstitialAd();
                }
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_screen_cast, "method 'onClickScreenCast'");
        this.screenCastView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NavigationActivity activity = homeScreenActivity;
                // Unlike the gallery and all-videos tiles, the screen-cast and Chromecast tiles do
                // not check storage permission.
                if (activity.shouldShowAd()) {
                    activity.logEvent("screen_cast");
                    activity.pendingAction = MenuAction.SCREEN_MIRRORING;
                    activity.showInterstitialAd();
                }
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_all_videos, "method 'onClickAllVideos'");
        this.allVideosView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NavigationActivity activity = homeScreenActivity;
                if (activity.shouldShowAd() && activity.checkStoragePermission()) {
                    activity.logEvent("video");
                    activity.pendingAction = MenuAction.ALL_VIDEOS;
                    activity.showInterstitialAd();
                }
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_chromecast, "method 'onClickChromeCast'");
        this.chromeCastView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NavigationActivity activity = homeScreenActivity;
                if (activity.shouldShowAd()) {
                    activity.logEvent("chrome_cast");
                    activity.pendingAction = MenuAction.CHROME_CAST;
                    activity.showInterstitialAd();
                }
            }
        });
    }

    @Override
    public void unbind() {
        HomeScreenActivity homeScreenActivity = this.target;
        // A non-null target means the bindings are live. It is nulled first, so a repeat call
        // falls through to the throw below.
        if (homeScreenActivity != null) {
            this.target = null;
            homeScreenActivity.adView = null;
            homeScreenActivity.topImage = null;
            homeScreenActivity.nativeFrameLayout1 = null;
            homeScreenActivity.nativeCardView = null;
            // Removing each listener drops the anonymous handler, which holds the activity
            // captured in the constructor.
            this.galleryView.setOnClickListener(null);
            this.galleryView = null;
            this.screenCastView.setOnClickListener(null);
            this.screenCastView = null;
            this.allVideosView.setOnClickListener(null);
            this.allVideosView = null;
            this.chromeCastView.setOnClickListener(null);
            this.chromeCastView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
