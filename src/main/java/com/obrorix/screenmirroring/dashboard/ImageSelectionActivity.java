/*
 * Shows the images of one folder in a two-column grid, titled from the "name" extra, with a banner
 * ad. The images arrive Parceler-wrapped under "imagesList" and go straight to an ImageAdapter;
 * nothing is queried here.
 */
package com.obrorix.screenmirroring.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.AlbumFile;

import app.media.adapter.ImageAdapter;
import app.base.NavigationActivity;

import common.text.TextFormatter;

import org.parceler.Parcels;

import java.util.ArrayList;

public class ImageSelectionActivity extends NavigationActivity {
    public ImageAdapter imageAdapter;
    public String folderName2;
    public ArrayList<AlbumFile> imageFiles = new ArrayList<>();

    @BindView(R.id.av_banner)
    @SuppressLint({"NonConstantResourceId"})
    public AdView adView;

    @BindView(R.id.rv_imageFolder)
    public RecyclerView imagesRecyclerView;

    @BindView(R.id.tv_title)
    public TextView title;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_selection);
        // The @BindView fields stay null until this call, so it must come before the title and
        // grid are touched.
        ButterKnife.bind(this);
        this.folderName2 = getIntent().getStringExtra("name");
        this.title.setText(TextFormatter.formatTitle(this.folderName2));
        // The extra is expected to hold a Parceler-wrapped list of AlbumFile, which unwrap turns
        // back into the list.
        this.imageFiles = Parcels.unwrap(getIntent().getParcelableExtra("imagesList"));
        this.imageAdapter = new ImageAdapter(this, this.imageFiles);
        this.imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.imagesRecyclerView.setAdapter(this.imageAdapter);
        loadBannerAd(this.adView);
    }
}
