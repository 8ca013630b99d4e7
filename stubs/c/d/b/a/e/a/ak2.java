// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

/**
 * An ad size inside the SDK; A() is the size of an app-open ad.
 */
public final class ak2 {
    public static ak2 A() {
        return new ak2();
    }
}
