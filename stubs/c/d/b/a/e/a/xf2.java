// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import c.d.b.a.a.v.a_2;

/**
 * Tells an app-open load callback how the load ended: never filled.
 */
public final class xf2 {
    public final a_2.a_3 callback;
    public final String adUnitId;

    public xf2(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void noFill() {
        nk.b.post(() -> callback.s(new c.d.b.a.a.n(c.d.b.a.a.n.NO_FILL, "No fill.")));
    }
}
