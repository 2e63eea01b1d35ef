// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

// Ad request.
public class vp {
    final up request;

    public vp(up request) {
        this.request = request;
    }
}
