// Stand-in for the mobile ads SDK, which no registry here serves: no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.c_2;
import c.d.b.a.a.g;
import c.d.b.a.a.n;

/**
 * A banner view. loadAd(request) loads, which never fills: the listener, if any, is told so.
 */
public class AdView extends FrameLayout {
    public g adSize;
    public String adUnitId;
    public c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        n.noFill(listener);
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
