// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * The start-up completion that the settings manager would report; the stand-in starts nothing.
 */
public final class nn2 {
    public nn2(kn2 manager, Context context) {
    }
}
