// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * Turns a request into the form a manager or loader takes.
 */
public final class yj2 {
    public static hn2 a(Context context, hn2 request) {
        return request;
    }
}
