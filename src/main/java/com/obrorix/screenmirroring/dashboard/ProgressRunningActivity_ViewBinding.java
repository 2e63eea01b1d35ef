/*
 * Connects ProgressRunningActivity's step and tick images, done row, ripple background and
 * native-ad views to its fields. The done row starts the STEPS navigation through the base class's
 * interstitial flow, and back finishes directly. unbind() clears all twelve fields and both
 * listeners, and it works once.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skyfishjy.library.RippleBackground;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

public class ProgressRunningActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the activity; null afterwards marks the binding as released.
     */
    public ProgressRunningActivity target;

    /**
     * doneView is the same view as doneLinearLayout. It is kept separately because unbind() nulls
     * the activity field before removing this listener.
     */
    public View doneView;

    public View backView;

    public ProgressRunningActivity_ViewBinding(final ProgressRunningActivity progressRunningActivity, View view) {
        this.target = progressRunningActivity;
        // Each lookup throws IllegalStateException when activity_progress_running lacks the id or
        // holds another view type.
        progressRunningActivity.scanTvImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_scan_tv, "field 'scanTvImageView'", ImageView.class);
        progressRunningActivity.scanTvTickImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_scan_tv_tick, "field 'scanTvTickImageView'", ImageView.class);
        progressRunningActivity.detectModelImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_detect_model, "field 'detectModelImageView'", ImageView.class);
        progressRunningActivity.detectModelTickImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_detect_model_tick, "field 'detectModelTickImageView'", ImageView.class);
        progressRunningActivity.installDriversImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_install_drivers, "field 'installDriversImageView'", ImageView.class);
        progressRunningActivity.installDriversTickImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_install_drivers_tick, "field 'installDriversTickImageView'", ImageView.class);
        progressRunningActivity.connectingImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_connecting, "field 'connectingImageView'", ImageView.class);
        progressRunningActivity.connectingTickImageView = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_connecting_tick, "field 'connectingTickImageView'", ImageView.class);
        // ll_done serves as both a field and a click target, so it is found once and then cast,
        // and the error text names both roles.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_done, "field 'doneLinearLayout' and method 'onclickDone'");
        // castView throws IllegalStateException if the view is not a LinearLayout.
        progressRunningActivity.doneLinearLayout = (LinearLayout) Utils.castView(findRequiredView, R.id.ll_done, "field 'doneLinearLayout'", LinearLayout.class);
        this.doneView = findRequiredView;
        // The debouncing listener drops a repeat tap that arrives before clicks are re-enabled, so
        // a fast double tap normally reaches shouldShowAd() once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Tapping done does nothing while shouldShowAd() is false. Otherwise it goes to
                // STEPS.
                if (progressRunningActivity.shouldShowAd()) {
                    progressRunningActivity.pendingAction = NavigationActivity.MenuAction.STEPS;
                    progressRunningActivity.showInterstitialAd();
                }
            }
        });
        // These three fields are assigned during ButterKnife.bind, which onCreate calls before
        // loadNativeAdStep and startRippleAnimation() use them.
        progressRunningActivity.rippleBackground = (RippleBackground) Utils.findRequiredViewAsType(view, R.id.content, "field 'rippleBackground'", RippleBackground.class);
        progressRunningActivity.nativeFrameLayout1 = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.main_native_ad_container1, "field 'nativeFrameLayout1'", FrameLayout.class);
        progressRunningActivity.nativeCardView = (CardView) Utils.findRequiredViewAsType(view, R.id.cv_nativeCard, "field 'nativeCardView'", CardView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView2;
        // Back finishes without the shouldShowAd() check; onDestroy then drops any step runnables
        // still queued.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                progressRunningActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        ProgressRunningActivity progressRunningActivity = this.target;
        // A second call finds target null and throws "Bindings already cleared."
        if (progressRunningActivity != null) {
            this.target = null;
            progressRunningActivity.scanTvImageView = null;
            progressRunningActivity.scanTvTickImageView = null;
            progressRunningActivity.detectModelImageView = null;
            progressRunningActivity.detectModelTickImageView = null;
            progressRunningActivity.installDriversImageView = null;
            progressRunningActivity.installDriversTickImageView = null;
            progressRunningActivity.connectingImageView = null;
            progressRunningActivity.connectingTickImageView = null;
            progressRunningActivity.doneLinearLayout = null;
            progressRunningActivity.rippleBackground = null;
            progressRunningActivity.nativeFrameLayout1 = null;
            progressRunningActivity.nativeCardView = null;
            // The anonymous listeners hold the activity, so removing them after the fields are
            // nulled stops the views from referencing it.
            this.doneView.setOnClickListener(null);
            this.doneView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
