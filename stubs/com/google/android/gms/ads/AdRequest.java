// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class AdRequest {
    // For tests only: false answers every load, banner, interstitial or native, with no fill.
    public static boolean fill = true;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
