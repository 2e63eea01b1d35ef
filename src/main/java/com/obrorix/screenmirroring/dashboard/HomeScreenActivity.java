/*
 * Home menu whose views ButterKnife injects; onCreate sets the layout, binds the fields, then
 * starts the banner and native ad loads with them.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

/**
 * Menu of gallery, screen cast, all videos and Chromecast. The tiles are wired in the binding
 * class.
 */
public class HomeScreenActivity extends NavigationActivity {

    /*BindView*/
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView adView;

    /**
     * The suppression silences lint's warning about resource ids used as annotation values; each
     * field stays public so the generated binder can assign it.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_top_image)
    public ImageView topImage;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.main_native_ad_container1)
    public FrameLayout nativeFrameLayout1;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cv_nativeCard)
    public CardView nativeCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // Binding must follow setContentView, or the @BindView fields have no views to find; both
        // ad loads below read those fields, so they must come after it.
        ButterKnife.bind(this);

        // Ads
        loadBannerAd(adView);
        loadNativeAdWithIcon(nativeFrameLayout1, nativeCardView, topImage);
    }
}
