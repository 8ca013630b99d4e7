// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.a.n;

/**
 * Builds a native ad loader (g4) and loads through it (c1); every load ends in no fill.
 */
public final class kl2 {
    public p5 nativeAdListener;
    public x2 options;
    public rj2 adListener;

    public void Z4(p5 nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void u3(x2 options) throws RemoteException {
        this.options = options;
    }

    public void B0(rj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public kl2 g4() throws RemoteException {
        return this;
    }

    public void c1(hn2 request) throws RemoteException {
        n.noFill(adListener == null ? null : adListener.listener);
    }
}
