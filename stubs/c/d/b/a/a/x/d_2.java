// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.x;

import c.d.b.a.a.u;

/**
 * Native ad options, built by a_2 with the video options e.
 */
public final class d_2 {
    public final u videoOptions;

    public d_2(a_2 builder) {
        this.videoOptions = builder.e;
    }

    public static final class a_2 {
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
