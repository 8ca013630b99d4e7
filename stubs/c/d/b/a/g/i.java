// Stand-in for the tasks and remote-config SDK, which no registry here serves: a small working
// replacement with no server, where fetched values are the defaults.
package c.d.b.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * A task: k() says whether it completed successfully. A listener added after completion is called
 * at once; one added before is called when complete() ends it.
 */
public class i<T> {
    private final List<d_2<T>> listeners = new ArrayList<>();
    private boolean complete;

    public boolean k() {
        return complete;
    }

    public i<T> complete() {
        complete = true;
        for (d_2<T> listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
        return this;
    }

    public i<T> addOnCompleteListener(d_2<T> listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
