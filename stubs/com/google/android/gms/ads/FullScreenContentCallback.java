// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    // Called when the ad is dismissed.
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
