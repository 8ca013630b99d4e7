// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * A video controller. b holds the video, under the lock a; the stand-in has none.
 */
public final class t {
    public final Object a = new Object();
    public Object b;
    public a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
