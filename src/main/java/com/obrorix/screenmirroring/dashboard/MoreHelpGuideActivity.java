/*
 * Help screen that inflates its layout, binds two banners and starts loading each one; the back
 * icon is wired by the generated binding.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

public class MoreHelpGuideActivity extends NavigationActivity {

    /*BindView*/
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView adView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner_casting)
    public AdView adViewCasting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_help_guide);
        // Binding must follow setContentView, since it looks up views in the inflated layout.
        ButterKnife.bind(this);

        /*AD LOAD*/
        loadBannerAd(adView);
        loadBannerAd(adViewCasting);
    }
}
