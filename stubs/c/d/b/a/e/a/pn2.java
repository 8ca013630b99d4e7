// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import java.util.Collections;
import java.util.Map;

import c.d.b.a.a.a0.a_2;
import c.d.b.a.a.a0.b_2;

/**
 * The start-up status when start-up is unavailable: no adapters.
 */
public final class pn2 implements b_2 {
    public pn2(kn2 manager) {
    }

    @Override
    public Map<String, a_2> a() {
        return Collections.emptyMap();
    }
}
