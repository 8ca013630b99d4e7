// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

/**
 * The client API that ad managers and loaders are made through.
 */
public final class lk2 {
}
