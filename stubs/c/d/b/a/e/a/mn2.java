// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import c.d.b.a.a.a0.c_2;

/**
 * Hands a start-up listener the manager's status h.
 */
public final class mn2 implements Runnable {
    public final kn2 manager;
    public final c_2 listener;

    public mn2(kn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
