// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.os.RemoteException;

import c.d.b.a.a.l;
import c.d.b.a.a.v.a_2;
import c.d.b.a.c.b_2;

/**
 * A loaded app-open ad: a shows it, b carries its content callback c. The stand-in never loads one.
 */
public final class zf2 extends a_2 {
    public final Shower a = new Shower();
    public final Content b = new Content();

    public static final class Shower {
        public void Q3(b_2<?> activity, Content content) throws RemoteException {
        }
    }

    public static final class Content {
        public l c;
    }
}
