// Stand-in for the tasks and remote-config SDK, which no registry here serves: a small working
// replacement with no server, where fetched values are the defaults.
package c.d.b.a.g;

/**
 * Told when a task completes.
 */
public interface d_2<T> {
    void a(i<T> task);
}
