/*
 * Binds the steps screen's banner AdView and three click targets into the activity. The start and
 * more-info buttons each store a pending menu action on the base activity and show an
 * interstitial, but only when shouldShowAd() allows it. The back icon finishes the activity, and
 * unbind clears the field and all three listeners.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

public class StepsActivity_ViewBinding implements Unbinder {
  public StepsActivity target;

  public View startMirroringView;

  public View moreInfoView;

  public View backView;

  public StepsActivity_ViewBinding(final StepsActivity target, View source) {
    this.target = target;

    View view;
    target.adView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'adView'", AdView.class);
    // The description names onclickStartMirroring, but the listener runs its logic inline on the
    // activity, typed as NavigationActivity.
    view = Utils.findRequiredView(source, R.id.ll_start_mirroring, "method 'onclickStartMirroring'");
    startMirroringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NavigationActivity activity = target;
        // When shouldShowAd() is false the tap is dropped, not queued.
        if (activity.shouldShowAd()) {
          // pendingAction is assigned before showInterstitialAd() runs, so showInterstitialAd() sees the choice made by
          // this button.
          activity.pendingAction = NavigationActivity.MenuAction.CAST;
          activity.showInterstitialAd();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_info, "method 'onClickMoreInfo'");
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NavigationActivity activity = target;
        if (activity.shouldShowAd()) {
          // This is the same guard and order as the start button, with INFORMATION as the
          // pendingAction.
          activity.pendingAction = NavigationActivity.MenuAction.INFORMATION;
          activity.showInterstitialAd();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    StepsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;

    // Each listener is removed before its view reference is dropped, so no view keeps a listener
    // that captures the activity.
    startMirroringView.setOnClickListener(null);
    startMirroringView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
