// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

// The ad client.
public class in {
}
