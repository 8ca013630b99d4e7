// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * A banner size; j is the smart banner.
 */
public final class g {
    public static final g j = new g(-1, -2);

    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
