// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

/**
 * The SDK's shared parts: b the client API, f the feature flags.
 */
public final class wk2 {
    public static final wk2 j = new wk2();

    public final lk2 b = new lk2();
    public final Flags f = new Flags();

    public static final class Flags {
        public Object a(l0 flag) {
            return flag.value;
        }
    }
}
