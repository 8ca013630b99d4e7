/*
 * Only s() does anything, logging the error object under the tag bannerFailed; the other five
 * overrides are empty and the constructor drops its activity.
 */
package app.ui.listeners;

import android.util.Log;

import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;

public class PermissionsBannerCallback extends c.d.b.a.a.c_2 {
    public PermissionsBannerCallback(PermissionsActivity activity) {
    }

    @Override
    public void A() {
    }

    @Override
    public void G() {
    }

    @Override
    public void j() {
    }

    @Override
    public void m() {
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
        Log.d("bannerFailed", "error = " + loadAdError);
    }

    @Override
    public void x() {
    }
}
