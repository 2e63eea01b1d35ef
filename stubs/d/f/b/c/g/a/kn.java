// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

// Holds the shared ad client.
public class kn {
    public static final kn f = new kn();
    public final in b = new in();
}
