// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

/**
 * The orientation an app-open ad is loaded for.
 */
public final class fk2 {
    public final int orientation;

    public fk2(int orientation) {
        this.orientation = orientation;
    }
}
