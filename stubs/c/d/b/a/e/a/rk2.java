// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * Makes the builder of a native ad loader.
 */
public final class rk2 {
    public rk2(lk2 clientApi, Context context, String adUnitId, bb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new kl2();
    }
}
