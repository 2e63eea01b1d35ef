// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public class LoadAdError {
    public String getMessage() {
        return "No fill.";
    }
}
