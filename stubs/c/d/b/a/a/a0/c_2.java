// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.a0;

/**
 * Told the start-up status once the ads SDK has started.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
