// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.a0;

import java.util.Map;

/**
 * The start-up status: a() maps each adapter class to its status.
 */
public interface b_2 {
    Map<String, a_2> a();
}
