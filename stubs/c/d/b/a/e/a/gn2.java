// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import java.util.HashSet;

/**
 * Builds a request; d holds the test device ids.
 */
public final class gn2 {
    public final HashSet<String> d = new HashSet<>();
}
