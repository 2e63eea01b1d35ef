/*
 * RecyclerView adapter that mixes plain text rows with native ad rows by position alone: every
 * seventh slot uses the ad layout, and the other slots show items.get(position).toString(). The
 * single nativeAd field is shared by all ad rows and is filled in by the caller. When it is null,
 * the ad holder keeps its layout's default visibility and populateNativeAdView does nothing.
 * Tapping a text row sets PROGRESS as the activity's pending action and shows an interstitial, so
 * context must be a NavigationActivity. Ad slots still count toward items.size(), so the entry at
 * an ad position is never displayed.
 */
package app.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obrorix.screenmirroring.R;

import app.base.NavigationActivity;


import java.util.ArrayList;
import java.util.List;

public class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any object type is accepted because a text row only uses its toString.
     */
    public List<Object> items = new ArrayList<>();
    public Context context;
    /**
     * Set by the caller once an ad has loaded; nothing here rebinds rows when it changes, so only
     * ad rows bound afterwards show it.
     */
    public NativeAd nativeAd = null;


    public MixedListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every seventh row is an ad (type 1), the rest are text rows (type 0).
    @Override
    public int getItemViewType(int position) {
        // Position 6 gives (6+1)%7 == 0, so type 1; positions 0 to 5 give type 0, and the pattern
        // repeats at 13, 20 and so on.
        return (position + 1) % 7 != 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is checked through getItemViewType, so the cast below matches the holder that
        // onCreateViewHolder created for that type.
        if(getItemViewType(position)!=0)
        {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // The ad container and card are shown and the static image hidden only once an ad
            // exists; otherwise the layout defaults stay.
            if (nativeAd != null) {
                adViewHolder.adContainer.setVisibility(View.VISIBLE);
                adViewHolder.staticImage.setVisibility(View.GONE);
                adViewHolder.cardLayout.setVisibility(View.VISIBLE);
            }
            // Called even when nativeAd is null; in that case the method returns without touching
            // the view.
            populateNativeAdView(nativeAd,adViewHolder.adView);
        }else {
            TextItemViewHolder holder1 = (TextItemViewHolder) holder;
            // A null entry in items throws NullPointerException here.
            holder1.nameView.setText(items.get(position).toString());
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationActivity activity = (NavigationActivity) context;
                    // Unlike the other row listeners, this one requests the interstitial without
                    // checking shouldShowAd.
                    activity.pendingAction = NavigationActivity.MenuAction.PROGRESS;
                    activity.showInterstitialAd();
                }
            });
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gets the text layout; any other value, which getItemViewType only ever
        // returns as 1, gets the native ad layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tv_list_layout, parent, false);
            return new TextItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_native_ad, parent, false);
            return new AdViewHolder(view);
        }

    }

    public class TextItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public TextItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }


    public class AdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout adContainer;
        public NativeAdView adView;
        public CardView staticImage;
        public RelativeLayout cardLayout;

        public AdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.ad_view);
            // Each asset view is registered with the NativeAdView once per holder, so
            // populateNativeAdView can get it back through the getters on every bind.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            // Register the view used for each individual asset.

            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // These three containers are the ones onBindViewHolder toggles when an ad is
            // available.
            adContainer = view.findViewById(R.id.ll_ad_layout);
            staticImage = view.findViewById(R.id.cv_static_ad_image);
            cardLayout = view.findViewById(R.id.cv_ad_card);

        }

    }


    /**
     * Fills the registered asset views from one NativeAd. The optional assets (icon, store, star
     * rating, advertiser) are hidden with GONE when absent and shown again when present. This
     * matters because a recycled holder still carries the previous ad's visibility.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd != null) {


            // Some assets are guaranteed to be in every NativeAd.
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            NativeAd.Image icon = nativeAd.getIcon();

            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            // getStarRating returns a Double; floatValue converts it for the RatingBar.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd);

        }

    }


}
