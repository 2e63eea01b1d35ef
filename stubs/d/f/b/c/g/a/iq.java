// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

// The listeners of a native ad loader; a new one has none.
public class iq {
    u40 nativeListener;
    em adListener;
}
