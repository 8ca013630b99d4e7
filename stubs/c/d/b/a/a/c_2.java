// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * An ad listener: every callback is empty until a subclass overrides it. s(n) is the failed load.
 */
public abstract class c_2 {
    public void A() {
    }

    public void G() {
    }

    public void j() {
    }

    public void m() {
    }

    public void s(n loadAdError) {
    }

    public void x() {
    }
}
