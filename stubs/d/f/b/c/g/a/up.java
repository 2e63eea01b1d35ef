// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import java.util.ArrayList;
import java.util.List;

// Ad request builder.
public class up {
    // Test device ids.
    public final List<String> d = new ArrayList<>();
}
