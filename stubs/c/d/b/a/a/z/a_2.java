// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.z;

import android.util.Log;

/**
 * The SDK's logging and argument checks.
 */
public final class a_2 {
    private static final String TAG = "Ads";

    public static <T> T n(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void p3(String message) {
        Log.i(TAG, message);
    }

    public static void r3(String message) {
        Log.w(TAG, message);
    }

    public static void c3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void W2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
