// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a.a0;

/**
 * One adapter's start-up status: a0() its description, b0() its latency.
 */
public interface a_2 {
    String a0();

    int b0();
}
