// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import c.d.b.a.a.x.k;

/**
 * Hands a loaded native ad to its listener.
 */
public final class p5 {
    public final k.a_2 listener;

    public p5(k.a_2 listener) {
        this.listener = listener;
    }
}
