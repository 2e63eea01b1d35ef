/*
 * Shows the steps screen with a banner ad. The layout is set and the views are bound before
 * loadBannerAd receives the bound adView.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

public class StepsActivity extends NavigationActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner) public AdView adView;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps);
        ButterKnife.bind(this);

        loadBannerAd(adView);
    }
}
