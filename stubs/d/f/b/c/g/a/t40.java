// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

// The test native ad: headline, body and call to action only.
public class t40 extends NativeAd {
    // Icon.
    public s40 c;

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "Test ad body";
    }

    @Override
    public String c() {
        return "Install";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }
}
