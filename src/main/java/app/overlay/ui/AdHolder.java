/*
 * Subclass of l that keeps the given AppOpenManagerAd in a final field.
 */
package app.overlay.ui;

import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;

public class AdHolder extends c.d.b.a.a.l {
    public final AppOpenManagerAd ad;

    public AdHolder(AppOpenManagerAd ad) {
        super();
        this.ad = ad;
    }
}
