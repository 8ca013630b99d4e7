// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

/**
 * Hands a loader's events to an ad listener.
 */
public final class rj2 {
    public final c_2 listener;

    public rj2(c_2 listener) {
        this.listener = listener;
    }
}
