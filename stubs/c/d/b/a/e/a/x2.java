// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import c.d.b.a.a.x.d_2;

/**
 * Native ad options as a loader takes them.
 */
public final class x2 {
    public final d_2 options;

    public x2(d_2 options) {
        this.options = options;
    }
}
