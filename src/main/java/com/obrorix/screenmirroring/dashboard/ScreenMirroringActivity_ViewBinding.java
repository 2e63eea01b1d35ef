/*
 * Assigns ScreenMirroringActivity's switch and banner fields and wires the cast, demo, help and
 * back rows. The three gated rows store CAST, DEMOS or HELP on the activity before the
 * interstitial is shown, and unbind() undoes every field and listener, once.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

/**
 * Binds the cast switch, three banners and four tap targets. Back finishes directly, while the
 * other taps go through shouldShowAd().
 */
public class ScreenMirroringActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeat call is detected.
     */
    public ScreenMirroringActivity target;

    /**
     * The row views are kept only so unbind() can remove their listeners.
     */
    public View castView;

    public View demoView;

    public View moreHelpView;

    public View backView;

    public ScreenMirroringActivity_ViewBinding(final ScreenMirroringActivity screenMirroringActivity, View view) {
        this.target = screenMirroringActivity;
        // Each required lookup throws IllegalStateException if activity_screen_mirroring lacks the
        // id or the view has another type; the quoted text names the field.
        screenMirroringActivity.castSwitchCompat = (SwitchCompat) Utils.findRequiredViewAsType(view, R.id.switch_cast, "field 'castSwitchCompat'", SwitchCompat.class);
        screenMirroringActivity.adView = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner, "field 'adView'", AdView.class);
        // Three banners share this layout; each field is loaded separately in onCreate after
        // binding.
        screenMirroringActivity.adViewDisplay = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner_display, "field 'adViewDisplay'", AdView.class);
        screenMirroringActivity.adViewPhone = (AdView) Utils.findRequiredViewAsType(view, R.id.av_banner_phone, "field 'adViewPhone'", AdView.class);
        // The quoted method names are only error text; a tap runs the listener body below.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_cast, "method 'onClickCast'");
        this.castView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // setChecked(true) fires the switch's change listener when the state actually
                // changes, before the navigation check. The switch ends up on even when
                // shouldShowAd() is false.
                screenMirroringActivity.castSwitchCompat.setChecked(true);
                if (screenMirroringActivity.shouldShowAd()) {
                    screenMirroringActivity.pendingAction = NavigationActivity.MenuAction.CAST;
                    screenMirroringActivity.showInterstitialAd();
                }
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_demo, "method 'onClickDemos'");
        this.demoView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (screenMirroringActivity.shouldShowAd()) {
                    // DEMOS follows the same gate as cast, minus the switch change; with
                    // shouldShowAd() false the tap changes nothing.
                    screenMirroringActivity.pendingAction = NavigationActivity.MenuAction.DEMOS;
                    screenMirroringActivity.showInterstitialAd();
                }
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_more_help, "method 'onClickMoreHelp'");
        this.moreHelpView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (screenMirroringActivity.shouldShowAd()) {
                    // The help row stores HELP, while its id and quoted method name say more_help,
                    // so search by MenuAction when tracing it.
                    screenMirroringActivity.pendingAction = NavigationActivity.MenuAction.HELP;
                    screenMirroringActivity.showInterstitialAd();
                }
            }
        });
        // Back skips the shouldShowAd() check and finishes at once.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        this.backView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                screenMirroringActivity.finish();
            }
        });
    }

    @Override
    public void unbind() {
        ScreenMirroringActivity screenMirroringActivity = this.target;
        if (screenMirroringActivity != null) {
            // Nulling target before clearing the fields makes any later call fall through to the
            // IllegalStateException.
            this.target = null;
            screenMirroringActivity.castSwitchCompat = null;
            screenMirroringActivity.adView = null;
            screenMirroringActivity.adViewDisplay = null;
            screenMirroringActivity.adViewPhone = null;
            // Removing the four listeners drops the activity references held by their anonymous
            // classes.
            this.castView.setOnClickListener(null);
            this.castView = null;
            this.demoView.setOnClickListener(null);
            this.demoView = null;
            this.moreHelpView.setOnClickListener(null);
            this.moreHelpView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
