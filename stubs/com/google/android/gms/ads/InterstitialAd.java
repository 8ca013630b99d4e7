// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.a.c_2;
import c.d.b.a.a.m;

/**
 * An interstitial ad under its public names.
 */
public class InterstitialAd extends m {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        d(adUnitId);
    }

    public void setAdListener(c_2 listener) {
        c(listener);
    }

    public void loadAd(AdRequest request) {
        b(request);
    }
}
