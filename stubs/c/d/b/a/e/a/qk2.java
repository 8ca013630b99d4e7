// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * Makes the manager of an app-open ad.
 */
public final class qk2 {
    public qk2(lk2 clientApi, Context context, ak2 adSize, String adUnitId, bb adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new nl2();
    }
}
