// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.a.c_2;
import c.d.b.a.a.n;

/**
 * An interstitial ad. It never loads, so isLoaded() is false and show() shows nothing.
 */
public class InterstitialAd {
    public String adUnitId;
    public c_2 listener;

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        n.noFill(listener);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show() {
    }
}
