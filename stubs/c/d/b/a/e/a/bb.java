// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

/**
 * Creates the mediation adapters; the stand-in has none.
 */
public final class bb {
}
