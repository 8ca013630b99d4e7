// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * Video options, built from its builder a_2.
 */
public final class u {
    public u(a_2 builder, Object unused) {
    }

    public static final class a_2 {
    }
}
