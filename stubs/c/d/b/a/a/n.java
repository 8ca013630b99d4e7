// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * A load error. noFill() hands the no-fill error to a listener on the main thread, as every load
 * of the stand-in ends.
 */
public final class n {
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public n(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static void noFill(final c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.s(new n(NO_FILL, "No fill.")));
        }
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
