// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

/**
 * Callbacks of a full-screen ad's content.
 */
public abstract class l {
}
