// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * A feature flag with its value; R2 says whether the start-up functionality is available.
 */
public final class l0 {
    public static final l0 R2 = new l0(Boolean.FALSE);

    public final Object value;

    private l0(Object value) {
        this.value = value;
    }

    /**
     * Loads the flags for this context; the stand-in keeps the values above.
     */
    public static void a(Context context) {
    }
}
