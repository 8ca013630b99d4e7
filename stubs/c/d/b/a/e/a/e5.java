// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import c.d.b.a.a.t;
import c.d.b.a.a.x.k;

/**
 * A loaded native ad: a gives its texts, c_4 its icon. The stand-in never loads one.
 */
public final class e5 extends k {
    public final Assets a = new Assets();
    public Icon c_4;
    public final t video = new t();

    @Override
    public String a() {
        return a.callToAction;
    }

    @Override
    public t b() {
        return video;
    }

    public static final class Assets {
        public String headline;
        public String callToAction;

        public String d() throws RemoteException {
            return headline;
        }
    }

    public static final class Icon {
        public Drawable b;
    }
}
