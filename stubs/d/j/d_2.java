// Stand-in for an outside library's type that no registry here serves; only NoOpListener names it.
package d.j;

/**
 * Holds the outside interface b_2, which declares nothing.
 */
public final class d_2 {
    public interface b_2<T> {
    }
}
