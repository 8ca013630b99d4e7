// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.v;

import c.d.b.a.a.n;

/**
 * An app-open ad; a_3 is told how its load ended.
 */
public abstract class a_2 {
    public abstract static class a_3 {
        public void s(n loadAdError) {
        }
    }
}
