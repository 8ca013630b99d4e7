// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import java.util.Set;

/**
 * A request built by gn2.
 */
public final class hn2 {
    public final Set<String> testDevices;

    public hn2(gn2 builder) {
        this.testDevices = builder.d;
    }
}
