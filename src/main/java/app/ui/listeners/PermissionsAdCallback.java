/*
 * Finishes the permissions flow after the interstitial. On j() it re-enables the app-open flag,
 * starts loading another interstitial, opens HomeActivity and closes PermissionsActivity.
 * PermissionsDoneListener handles the no-ad path with the same navigation, so both paths end on
 * HomeActivity. s() detaches the listener and A() does nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.AdRequest;

public class PermissionsAdCallback extends c.d.b.a.a.c_2 {
    public final PermissionsActivity permissionsActivity;

    public PermissionsAdCallback(PermissionsActivity activity) {
        this.permissionsActivity = activity;
    }

    @Override
    public void j() {
        AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
        if (appOpenManagerAd != null) {
            // Restores the app-open flag that PermissionsDoneListener turns off before show().
            appOpenManagerAd.showAdOnStart = true;
        }

        // Skipped when the activity has no interstitial; the navigation below still runs.
        if (permissionsActivity.interstitialAd != null) {
            // Loads the interstitial again with a default request.
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest requestAd = requestBuilder.build();
            permissionsActivity.interstitialAd.loadAd(requestAd);
        }

        // finish() after startActivity removes the permissions screen from the back stack, so Back
        // from HomeActivity does not return to it.
        permissionsActivity.startActivity(new Intent(permissionsActivity.getApplicationContext(), HomeActivity.class));
        permissionsActivity.finish();
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
        // On s(), the interstitial's listener is removed.
        permissionsActivity.interstitialAd.setAdListener(null);
    }

    @Override
    public void A() {
    }
}
