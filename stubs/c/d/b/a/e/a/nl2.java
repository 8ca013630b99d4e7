// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.os.RemoteException;

/**
 * Loads one app-open ad; every load ends in no fill.
 */
public final class nl2 {
    public xf2 loadCallback;

    public void E3(fk2 orientation) throws RemoteException {
    }

    public void x3(xf2 loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    public void M2(hn2 request) throws RemoteException {
        if (loadCallback != null) {
            loadCallback.noFill();
        }
    }
}
