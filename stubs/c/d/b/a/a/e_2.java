// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.a.kl2;

/**
 * A native ad loader: a is its context, b the loader that kl2 built.
 */
public class e_2 {
    public final Context a;
    public final kl2 b;

    public e_2(Context context, kl2 loader) {
        this.a = context;
        this.b = loader;
    }
}
