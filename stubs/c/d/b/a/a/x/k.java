// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.x;

import c.d.b.a.a.t;

/**
 * A loaded native ad: a() is its call to action, b() its video controller. a_2 is told of a load.
 */
public abstract class k {
    public abstract String a();

    public abstract t b();

    public interface a_2 {
        void h(k unifiedNativeAd);
    }
}
