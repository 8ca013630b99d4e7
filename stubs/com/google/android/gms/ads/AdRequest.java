// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package com.google.android.gms.ads;

import c.d.b.a.a.f_2;

/**
 * An ad request under its public name.
 */
public class AdRequest extends f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
