/*
 * Static one-line helpers for arithmetic scaling and string building, each self-contained with no
 * shared state. Most concatenate through + or a StringBuilder. One logs and builds a
 * RemoteException, one reads a binder interface from a Parcel, and formatDuration renders seconds
 * for the home screen's duration label.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

import java.util.Locale;

public class StringHelper {
    /**
     * srcRange multiplies rather than divides: (5, 1, 2, 10) gives (5 - 1) * 2 + 10 = 18.
     */
    public static float mapRange(final float value, final float srcStart, final float srcRange, final float dstStart) {
        return (value - srcStart) * srcRange + dstStart;
    }

    /**
     * Integer division truncates before add: (7, 3, 2, 1) gives 21 / 2 = 10, then 11. A den of 0
     * throws ArithmeticException, and value * num can overflow.
     */
    public static int scaleInt(final int value, final int num, final int den, final int add) {
        return (value * num) / den + add;
    }

    /**
     * A null uri appends the text null, as Java string concatenation does.
     */
    public static String concatUri(final String prefix, final Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(final String start, final Fragment fragment, final String end) {
        return start + fragment + end;
    }

    public static String concat2(final String a, final String b) {
        return a + b;
    }

    public static String concat3(final String a, final String b, final String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns its full contents,
     * including anything already in it.
     */
    public static String appendTwo(final StringBuilder sb, final String a, final String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendPositionDescription(final XmlPullParser parser, final StringBuilder sb, final String end) {
        sb.append(parser.getPositionDescription());
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith4(final int capacity, final String p1, final String p2, final String p3, final String p4) {
        return new StringBuilder(capacity).append(p1).append(p2).append(p3).append(p4);
    }

    public static StringBuilder newBuilderFrom(final String initial) {
        return new StringBuilder().append(initial);
    }

    public static void logFragment(final StringBuilder sb, final Fragment fragment, final String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    /**
     * A null str counts as the four-character text null: (null, 1) gives 5, and ("abc", 2) also
     * gives 5.
     */
    public static int lengthPlus(final String str, final int delta) {
        return String.valueOf(str).length() + delta;
    }

    /**
     * The returned exception carries neither the message nor the throwable; the caller must throw
     * it.
     */
    public static RemoteException toRemoteException(final String message, final Throwable throwable) {
        c.d.b.a.a.z.a_2.W2(message, throwable);
        return new RemoteException();
    }

    public static c.d.b.a.c.a_2 readBinderInterface(final Parcel parcel) {
        final c.d.b.a.c.a_2 result = c.d.b.a.c.a_2.a_3.P0(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not touch it afterwards.
        parcel.recycle();
        return result;
    }

    public static String formatIntString(final int capacity, final String str, final int num) {
        return new StringBuilder(capacity).append(str).append(num).toString();
    }

    public static String formatMixed(final int capacity, final String str, final int num, final String str2, final int num2) {
        return new StringBuilder(capacity).append(str).append(num).append(str2).append(num2).toString();
    }

    public static String concatBuilder2(final int capacity, final String p1, final String p2) {
        return new StringBuilder(capacity).append(p1).append(p2).toString();
    }

    public static String concatBuilder3(final int capacity, final String p1, final String p2, final String p3) {
        return new StringBuilder(capacity).append(p1).append(p2).append(p3).toString();
    }

    /**
     * Seconds as HH:mm:ss, the form the home screen's duration label shows: 3723 gives "01:02:03".
     */
    public static String formatDuration(final int seconds) {
        // %02d sets only a minimum width, so hours are not capped: 360000 gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String appendViewDescription(final RecyclerView rv, final StringBuilder sb) {
        sb.append(rv.toString());
        return sb.toString();
    }
}
