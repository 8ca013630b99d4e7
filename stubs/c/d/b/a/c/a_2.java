// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An object passed across a binder. a_3.P0 gives the interface of a binder, or null for none.
 */
public interface a_2 extends IInterface {
    final class a_3 {
        public static a_2 P0(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            if (binder.queryLocalInterface(a_2.class.getName()) instanceof a_2) {
                return (a_2) binder.queryLocalInterface(a_2.class.getName());
            }
            return () -> binder;
        }
    }
}
