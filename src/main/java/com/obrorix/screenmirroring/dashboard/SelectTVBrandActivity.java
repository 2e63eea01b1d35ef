/*
 * Shows a two-column grid of TV brand names, leaving empty slots for native ads, with a banner ad
 * underneath. onCreate binds the views, starts the banner and builds the list of brands. It
 * inserts a null after every six names, gives the list to the adapter, and then builds and starts
 * a native ad loader. Two helper objects receive this activity and handle the loader's callbacks.
 * populateNativeAdView, an override from the base activity, fills a native ad layout from a loaded
 * ad.
 */
package com.obrorix.screenmirroring.dashboard;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obrorix.screenmirroring.R;
import com.obrorix.screenmirroring.model.TVNames;

import d.f.b.c.g.a.bo;
import d.f.b.c.g.a.em;
import d.f.b.c.g.a.fn;
import d.f.b.c.g.a.hq;
import d.f.b.c.g.a.in;
import d.f.b.c.g.a.iq;
import d.f.b.c.g.a.kn;
import d.f.b.c.g.a.lm;
import d.f.b.c.g.a.r10;
import d.f.b.c.g.a.u40;
import d.f.b.c.g.a.up;
import d.f.b.c.g.a.vp;
import app.media.adapter.MixedListAdapter;
import app.base.NavigationActivity;
import app.mirroring.media.base.AdListenerCallback;
import app.mirroring.media.base.NativeAdLoadedListener;
import app.mirroring.media.base.GridSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectTVBrandActivity extends NavigationActivity {

    @BindView(R.id.rv_select_tv_brand) public RecyclerView selectTvBrandRecyclerView;
    @BindView(R.id.av_banner) public AdView adView;

    public MixedListAdapter adapter;
    public AdLoader adLoader;
    /**
     * Holds the brand names in display order; onCreate reads it only to build brandNames.
     */
    public List<TVNames> tvBrands = new ArrayList<TVNames>();
    /**
     * This is the list the adapter is given. It is still empty while the loop below runs, so its
     * size adds 0 to the slot test.
     */
    public List<Object> itemsWithAds = new ArrayList<>();
    /**
     * Typed as Object so null placeholder slots can sit among the String names.
     */
    public List<Object> brandNames = new ArrayList<>();

    /**
     * Each asset view is first registered with the NativeAdView by id, so the getters below return
     * those same views when the ad's text and images are written into them.
     */
    @Override
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());

        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Each optional asset sets its visibility in both branches. If the same layout is filled
        // again, the field shows or hides to match the current ad, not the previous one.
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view is registered and filled, so the ad is linked to
        // views that already show its content.
        adView.setNativeAd(nativeAd);

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated fields in
        // it. loadBannerAd comes after bind so it receives the bound adView rather than null.
        setContentView(R.layout.activity_select_t_v_brand);
        ButterKnife.bind(this);

        loadBannerAd(adView);

        // The adapter starts without items; its list is assigned and refreshed further down, once
        // the names and slots are ready.
        adapter = new MixedListAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        selectTvBrandRecyclerView.setLayoutManager(gridLayoutManager);
        selectTvBrandRecyclerView.setAdapter(adapter);

        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));

        // 86 names are added in this order, which is the order they appear in the grid apart from
        // the inserted slots.
        tvBrands.add(new TVNames("Orion"));
        tvBrands.add(new TVNames("Admiral"));
        tvBrands.add(new TVNames("Mitsubishi"));
        tvBrands.add(new TVNames("Technical"));
        tvBrands.add(new TVNames("Audiovox"));
        tvBrands.add(new TVNames("Tokai"));
        tvBrands.add(new TVNames("Prima"));
        tvBrands.add(new TVNames("Onida"));
        tvBrands.add(new TVNames("Zenith"));
        tvBrands.add(new TVNames("Logik"));
        tvBrands.add(new TVNames("Skyworth"));
        tvBrands.add(new TVNames("Viore"));
        tvBrands.add(new TVNames("Sony"));
        tvBrands.add(new TVNames("Singer"));
        tvBrands.add(new TVNames("Voxson"));
        tvBrands.add(new TVNames("Medion"));
        tvBrands.add(new TVNames("Funai"));
        tvBrands.add(new TVNames("Sansui"));
        tvBrands.add(new TVNames("Videocon"));
        tvBrands.add(new TVNames("Hisense"));
        tvBrands.add(new TVNames("Bose"));
        tvBrands.add(new TVNames("Sharp"));
        tvBrands.add(new TVNames("Polytron"));
        tvBrands.add(new TVNames("Kenwood"));
        tvBrands.add(new TVNames("Upstar"));
        tvBrands.add(new TVNames("Haier"));
        tvBrands.add(new TVNames("Apex"));
        tvBrands.add(new TVNames("Venturer"));
        tvBrands.add(new TVNames("Akai"));
        tvBrands.add(new TVNames("Dura Brand"));
        tvBrands.add(new TVNames("TCL"));
        tvBrands.add(new TVNames("Promac"));
        tvBrands.add(new TVNames("Bush"));
        tvBrands.add(new TVNames("VEON"));
        tvBrands.add(new TVNames("Sanyo"));
        tvBrands.add(new TVNames("Trend"));
        tvBrands.add(new TVNames("Seiki"));
        tvBrands.add(new TVNames("Sinotec"));
        tvBrands.add(new TVNames("Acer"));
        tvBrands.add(new TVNames("Palsonic"));
        tvBrands.add(new TVNames("Philips"));
        tvBrands.add(new TVNames("Polaroid"));
        tvBrands.add(new TVNames("Insignia"));
        tvBrands.add(new TVNames("Hyundai"));
        tvBrands.add(new TVNames("Philco"));
        tvBrands.add(new TVNames("Olevia"));
        tvBrands.add(new TVNames("Rubin"));
        tvBrands.add(new TVNames("Proscan"));
        tvBrands.add(new TVNames("Emerson"));
        tvBrands.add(new TVNames("Changhong"));
        tvBrands.add(new TVNames("NEC"));
        tvBrands.add(new TVNames("Scott"));
        tvBrands.add(new TVNames("Nikai"));
        tvBrands.add(new TVNames("SFR"));
        tvBrands.add(new TVNames("TurboX"));
        tvBrands.add(new TVNames("Pioneer"));
        tvBrands.add(new TVNames("Coby"));
        tvBrands.add(new TVNames("Jensen"));
        tvBrands.add(new TVNames("Micromax"));
        tvBrands.add(new TVNames("Swisstec"));
        tvBrands.add(new TVNames("Supra"));
        tvBrands.add(new TVNames("Westinghouse"));
        tvBrands.add(new TVNames("Toshiba"));
        tvBrands.add(new TVNames("Mascom"));
        tvBrands.add(new TVNames("Start Times"));
        tvBrands.add(new TVNames("CONDOR"));
        tvBrands.add(new TVNames("Samsung Smart"));
        tvBrands.add(new TVNames("Magnavox"));
        tvBrands.add(new TVNames("Thomson"));
        tvBrands.add(new TVNames("Symphonic"));
        tvBrands.add(new TVNames("Mystery"));
        tvBrands.add(new TVNames("Colby"));
        tvBrands.add(new TVNames("Samsung"));
        tvBrands.add(new TVNames("Panasonic"));
        tvBrands.add(new TVNames("Sylvania"));
        tvBrands.add(new TVNames("Total Play"));
        tvBrands.add(new TVNames("Proton"));
        tvBrands.add(new TVNames("Multi TV"));
        tvBrands.add(new TVNames("NOBLEX"));
        tvBrands.add(new TVNames("LG"));
        tvBrands.add(new TVNames("Dynex"));
        tvBrands.add(new TVNames("Hitachi"));
        tvBrands.add(new TVNames("Nexus"));
        tvBrands.add(new TVNames("Aiwa"));
        tvBrands.add(new TVNames("Element"));
        tvBrands.add(new TVNames("Vizio"));

        // Leave an empty slot (null) at every seventh position for a native ad
        for (int i = 0; i < tvBrands.size(); i++) {
            // The slot test reduces to (brandNames.size()+1)%7==0. After the 6th name the size is
            // 6, so a null lands at index 6. After the 12th name the size is 13, so the next null
            // lands at index 13. The result is six names followed by one null, repeated.
            brandNames.add(tvBrands.get(i).getName());

            if((itemsWithAds.size()+brandNames.size()+1)%7==0) {
                brandNames.add(null);
            }
        }

        // With 86 names this gives 14 nulls and 100 entries in total, the last two entries being
        // names with no slot after them.
        itemsWithAds.addAll(brandNames);

        // adapter.items now refers to this same list object. notifyDataSetChanged makes the
        // adapter rebind every row from it.
        adapter.items = itemsWithAds;
        adapter.notifyDataSetChanged();

        String nativeAdId = getString(R.string.NATIVE_AD_ID);
        d.f.b.c.c.a_2.m(this, "context cannot be null");
        in clientFactory = kn.f.b;
        r10 adapterCreator = new r10();
        Objects.requireNonNull(clientFactory);
        // The builder gets the client factory, this activity, the ad unit id from resources and a
        // new r10. requireNonNull on the line above means a null factory fails with
        // NullPointerException before fn is constructed.
        bo loaderBuilder = (bo) new fn(clientFactory, this, nativeAdId, adapterCreator).d(this, false);
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        // Each builder step catches its own RemoteException and only logs it, so a failure in
        // attaching a listener does not stop the build or the load request.
        try {
            loaderBuilder.T2(new u40(nativeAdLoadedListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to add google native ad listener", e);
        }
        AdListenerCallback adListener = new AdListenerCallback(this);
        try {
            loaderBuilder.l1(new em(adListener));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.A4("Failed to set AdListener.", e);
        }
        AdLoader loader;
        try {
            // If building throws, loader is set instead to an AdLoader wrapping hq over a new iq.
            // adLoader is therefore assigned on both paths, and the load call below always has a
            // loader to use.
            loader = new AdLoader(this, loaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to build AdLoader.", e);
            iq emptyLoader = new iq();
            loader = new AdLoader(this, new hq(emptyLoader), lm.a);
        }
        adLoader = loader;
        up requestBuilder = new up();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        vp adRequest = new vp(requestBuilder);
        try {
            // A RemoteException from the load request is logged and nothing else happens; the grid
            // keeps the list built above.
            loader.c.Z(loader.a.a(loader.b, adRequest));
        } catch (RemoteException e) {
            d.f.b.c.c.a_2.j4("Failed to load ad.", e);
        }

    }
}
