// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import com.google.android.gms.ads.nativead.NativeAd;

// The test native ad: headline, body and call to action only.
public class TestNativeAd extends NativeAd {
    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return "Test ad body";
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }
}
