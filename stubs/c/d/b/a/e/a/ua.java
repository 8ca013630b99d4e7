// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * The registry of mediation adapters, made once as b.
 */
public final class ua {
    public static ua b;

    public void a(Context context, String unused) {
    }
}
