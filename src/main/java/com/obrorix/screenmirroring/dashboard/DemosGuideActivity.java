/*
 * Guide screen: onCreate inflates the layout, loads the banner into av_banner through
 * NavigationActivity and makes the back image finish the activity.
 */
package com.obrorix.screenmirroring.dashboard;

import android.os.Bundle;

import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;

/**
 * Guide screen with a banner ad.
 */
public class DemosGuideActivity extends NavigationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demos_guide);
        loadBannerAd(findViewById(R.id.av_banner));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
