/*
 * Shows a full-screen pager over a list of AlbumFile images passed in the intent, with a banner
 * ad. The list arrives Parceler-wrapped under "imagesList", and the pager opens at the index given
 * under "position", which defaults to 0.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.AlbumFile;

import app.base.NavigationActivity;

import app.viewer.ImagePagerAdapter;

import org.parceler.Parcels;

import java.util.ArrayList;

public class ImageDisplayActivity extends NavigationActivity {
    public int startPosition;
    public ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    @BindView(R.id.av_banner)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;
    public ImagePagerAdapter pagerAdapter;

    @BindView(R.id.viewPager_imageList)
    @SuppressLint({"NonConstantResourceId"})
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_display);
        // Binding has to follow setContentView, because it looks up the views in that layout.
        ButterKnife.bind(this);
        loadBannerAd(this.adView);
        this.albumFiles = Parcels.unwrap(getIntent().getParcelableExtra("imagesList"));
        this.startPosition = getIntent().getIntExtra("position", 0);
        this.pagerAdapter = new ImagePagerAdapter(this, this.albumFiles);
        this.viewPager.setBackgroundColor(Color.WHITE);
        this.viewPager.setAdapter(this.pagerAdapter);
        // ViewPager ignores setCurrentItem while it has no adapter or no pages, so this call must
        // follow setAdapter. A position past the end is clamped to the last page.
        this.viewPager.setCurrentItem(this.startPosition);
    }
}
