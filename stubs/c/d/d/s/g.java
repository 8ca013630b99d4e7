// Stand-in for the tasks and remote-config SDK, which no registry here serves: a small working
// replacement with no server, where fetched values are the defaults.
package c.d.d.s;

/**
 * The remote config as the app reads it: a(key) is the active value, "" for a key it lacks.
 */
public abstract class g {
    public abstract String a(String key);
}
