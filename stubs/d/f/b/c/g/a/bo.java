// Stand-in for the Google Mobile Ads SDK.
package d.f.b.c.g.a;

import android.os.RemoteException;

// Native ad loader builder.
public class bo {
    private final iq loader = new iq();

    public void T2(u40 listener) throws RemoteException {
        loader.nativeListener = listener;
    }

    public void l1(em listener) throws RemoteException {
        loader.adListener = listener;
    }

    public hq b() throws RemoteException {
        return new hq(loader);
    }
}
