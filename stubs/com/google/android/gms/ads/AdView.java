// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, this ignores the request and answers on the main looper from AdRequest.fill
     * alone, adding a text view as the banner.
     */
    public void loadAd(AdRequest request) {
        boolean fill = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError());
                }
                return;
            }
            if (getChildCount() == 0) {
                TextView text = new TextView(getContext());
                text.setText("Test banner");
                addView(text);
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
