// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package com.google.android.gms.ads;

/**
 * An ad request, built by its Builder.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
