/*
 * Connects MainActivity's ad views and header image to its fields and routes five menu taps into
 * the base class's interstitial flow. The chosen MenuAction is stored on the activity before the
 * ad is shown, so whatever runs afterwards can read it. unbind() detaches every listener and
 * clears the fields, and it works only once.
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

/**
 * Binds MainActivity's ad views and five menu entries. Each tap sets pendingAction and calls
 * showInterstitialAd() only when shouldShowAd() allows it.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind() can clear the activity's fields; it is null after unbind.
     */
    public MainActivity target;

    /**
     * Each menu view is kept so unbind() can remove its listener.
     */
    public View screenMirroringView;

    public View privacyPolicyView;

    public View shareView;

    public View rateView;

    public View moreView;

    public MainActivity_ViewBinding(final MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // A missing id or a wrong view type makes the constructor throw IllegalStateException; the
        // quoted text names the field in the message.
        mainActivity.adView = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        mainActivity.nativeFrameLayout1 = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.main_native_ad_container1, "field 'nativeFrameLayout1'", FrameLayout.class);
        mainActivity.nativeCardView = (CardView) Utils.findRequiredViewAsType(view, R.id.cv_nativeCard, "field 'nativeCardView'", CardView.class);
        // topImage feeds loadNativeAdWithIcon in MainActivity.onCreate, which runs after this
        // binding has assigned it.
        mainActivity.topImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_top_image, "field 'topImage'", ImageView.class);
        // When shouldShowAd() returns false, the tap is ignored and pendingAction keeps its previous
        // value. pendingAction is always set immediately before showInterstitialAd().
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_screen_mirroring, "method 'onClickScreenMirroring'");
        this.screenMirroringView = findRequiredView;
        // The debouncing listener drops a second tap that arrives before clicks are re-enabled on
        // the main thread, which keeps a quick double tap from reaching showInterstitialAd() twice
        // in a row.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mainActivity.shouldShowAd()) {
                    // The quoted 'onClickScreenMirroring' text appears only in the error message;
                    // the action actually stored is HOME_SCREEN.
                    mainActivity.pendingAction = NavigationActivity.MenuAction.HOME_SCREEN;
                    mainActivity.showInterstitialAd();
                }
            }
        });
        // The menu entries differ only in view id and MenuAction value. A new entry needs its own
        // field here and a matching clear in unbind().
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_privacy_policy, "method 'onClickPrivacyPolicy'");
        this.privacyPolicyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mainActivity.shouldShowAd()) {
                    mainActivity.pendingAction = NavigationActivity.MenuAction.PRIVACY_POLICY;
                    mainActivity.showInterstitialAd();
                }
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_share, "method 'onClickShare'");
        this.shareView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mainActivity.shouldShowAd()) {
                    mainActivity.pendingAction = NavigationActivity.MenuAction.SHARE;
                    mainActivity.showInterstitialAd();
                }
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_rate, "method 'onClickRate'");
        this.rateView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mainActivity.shouldShowAd()) {
                    mainActivity.pendingAction = NavigationActivity.MenuAction.RATE_APP;
                    mainActivity.showInterstitialAd();
                }
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.iv_more, "method 'onClickMore'");
        this.moreView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mainActivity.shouldShowAd()) {
                    // MORE is the last of the five actions; all five share the same gate, so none
                    // of them navigates while shouldShowAd() is false.
                    mainActivity.pendingAction = NavigationActivity.MenuAction.MORE;
                    mainActivity.showInterstitialAd();
                }
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity mainActivity = this.target;
        // Clearing target first makes a second call take the else branch and throw "Bindings
        // already cleared."
        if (mainActivity != null) {
            this.target = null;
            mainActivity.adView = null;
            mainActivity.nativeFrameLayout1 = null;
            mainActivity.nativeCardView = null;
            mainActivity.topImage = null;
            // Removing each listener drops the anonymous classes that hold mainActivity, so the
            // detached views no longer reach the activity.
            this.screenMirroringView.setOnClickListener(null);
            this.screenMirroringView = null;
            this.privacyPolicyView.setOnClickListener(null);
            this.privacyPolicyView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.rateView.setOnClickListener(null);
            this.rateView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
