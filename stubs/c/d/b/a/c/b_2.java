// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.c;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps an object so it can be handed across a binder.
 */
public final class b_2<T> extends Binder implements a_2 {
    public final T value;

    public b_2(T value) {
        this.value = value;
        attachInterface(this, a_2.class.getName());
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
