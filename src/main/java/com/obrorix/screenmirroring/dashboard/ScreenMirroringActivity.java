/*
 * Mirroring screen that binds a cast switch and three banners, loads each banner, and hands switch
 * changes to a listener that receives this activity; the tap targets are wired by the generated
 * binding.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;
import app.base.CastCheckedListener;

public class ScreenMirroringActivity extends NavigationActivity {
    /*BindView*/
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.switch_cast)
    public SwitchCompat castSwitchCompat;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner)
    public AdView adView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner_display)
    public AdView adViewDisplay;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.av_banner_phone)
    public AdView adViewPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_mirroring);
        // Binding must follow setContentView. castSwitchCompat, assigned here, gets its change
        // listener at the end of onCreate, before any cast-row tap can call setChecked(true).
        ButterKnife.bind(this);

        // Ads
        loadBannerAd(adView);
        loadBannerAd(adViewDisplay);
        loadBannerAd(adViewPhone);

        /*CHECKED CHANGED LISTENER*/
        castSwitchCompat.setOnCheckedChangeListener(new CastCheckedListener(this));
    }
}
