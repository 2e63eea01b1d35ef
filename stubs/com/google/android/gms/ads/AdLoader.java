// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

import d.f.b.c.g.a.hq;
import d.f.b.c.g.a.lm;

/**
 * Unlike the SDK's AdLoader, this stub has no loadAd; it only keeps its three arguments.
 */
public class AdLoader {
    public final lm a;
    public final Context b;
    public final hq c;

    public AdLoader(Context context, hq loader, lm converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
