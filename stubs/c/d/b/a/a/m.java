// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

import android.content.Context;

/**
 * An interstitial ad. It never loads, so a() is false and f() shows nothing.
 */
public class m {
    public final Context context;
    public String adUnitId;
    public c_2 listener;

    public m(Context context) {
        this.context = context;
    }

    public boolean a() {
        return false;
    }

    public void b(f_2 request) {
        n.noFill(listener);
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f() {
    }
}
