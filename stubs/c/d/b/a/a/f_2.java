// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * An ad request, built from its builder a_2.
 */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
