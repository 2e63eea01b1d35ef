/*
 * Binds the brand screen's RecyclerView and banner AdView into the activity's fields and makes the
 * back icon finish the activity; unbind undoes both.
 */
package com.obrorix.screenmirroring.dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

public class SelectTVBrandActivity_ViewBinding implements Unbinder {
  public SelectTVBrandActivity target;

  public View backView;

  public SelectTVBrandActivity_ViewBinding(final SelectTVBrandActivity target, View source) {
    this.target = target;

    View view;
    target.selectTvBrandRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_tv_brand, "field 'selectTvBrandRecyclerView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    backView = view;
    // The description string names onClickBack, but the listener calls finish() on the activity
    // directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTVBrandActivity target = this.target;
    // A second unbind throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTvBrandRecyclerView = null;
    target.adView = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
