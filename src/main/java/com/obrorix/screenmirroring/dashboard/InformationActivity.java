/*
 * A screen whose only code loads a native ad into its card and frame, plus a banner ad.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

public class InformationActivity extends NavigationActivity {

    @BindView(R.id.av_banner)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;

    @BindView(R.id.cv_nativeCard)
    @SuppressLint({"NonConstantResourceId"})
    public CardView nativeCardView;

    @BindView(R.id.main_native_ad_container1)
    @SuppressLint({"NonConstantResourceId"})
    public FrameLayout nativeFrameLayout1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_information);
        // The three ad fields are null until this bind, so it must come before both loads.
        ButterKnife.bind(this);
        loadNativeAdStep(this.nativeFrameLayout1, this.nativeCardView);
        loadBannerAd(this.adView);
    }
}
