// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import c.d.b.a.a.a0.b_2;
import c.d.b.a.a.a0.c_2;

/**
 * The SDK's settings manager, one a process (e()). The app drives its start-up under the lock b:
 * d says start-up began, e that it ended, a queues the start-up listeners, h is the status.
 */
public final class kn2 {
    private static kn2 instance;

    public final Object b = new Object();
    public final ArrayList<c_2> a = new ArrayList<>();
    public boolean d;
    public boolean e;
    public final Manager c_4 = new Manager();
    public final Object g = new Object();
    public b_2 h;

    public static synchronized kn2 e() {
        if (instance == null) {
            instance = new kn2();
        }
        return instance;
    }

    public b_2 a() {
        return h;
    }

    /**
     * The SDK's version; one that ends in "0" would have start-up functionality.
     */
    public String b() {
        return "stand-in-1";
    }

    public void d(Context context) {
    }

    /**
     * Listens to the manager's events.
     */
    public final class a_2 {
        public a_2(Object unused) {
        }
    }

    /**
     * The remote manager: it takes the calls and starts nothing.
     */
    public static final class Manager {
        public void G0(a_2 listener) throws RemoteException {
        }

        public void F4(bb adapterCreator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void n6(String unused, c.d.b.a.c.b_2<?> onComplete) throws RemoteException {
        }
    }
}
