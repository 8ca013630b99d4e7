/*
 * Computes once, when the class loads, whether the device runs API 23 or later.
 */
package app.overlay.ui;

import android.os.Build;

public class ApiLevelUtil
{
    public static final boolean marshmallowOrLater;

    static {
        marshmallowOrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
