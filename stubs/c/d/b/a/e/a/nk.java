// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * b posts to the main thread.
 */
public final class nk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
