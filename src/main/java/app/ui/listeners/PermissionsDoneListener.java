/*
 * Handles the done button on the permissions success dialog, always dismissing the dialog first.
 * With a loaded interstitial, it turns off the app-open flag and shows the ad.
 * PermissionsAdCallback's j() holds the matching steps that set the flag back to true and open
 * HomeActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.InterstitialAd;

/**
 * After the done dialog closes, this shows the interstitial when it exists and is loaded.
 * Otherwise it goes straight to HomeActivity.
 */
public final class PermissionsDoneListener implements View.OnClickListener {
    public final PermissionsActivity permissionsActivity;

    public PermissionsDoneListener(PermissionsActivity permissionsActivity) {
        this.permissionsActivity = permissionsActivity;
    }

    @Override
    public final void onClick(View view) {
        permissionsActivity.successDialog.dismiss();
        InterstitialAd interstitialAd = permissionsActivity.interstitialAd;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
            if (appOpenManagerAd != null) {
                // Cleared so the app-open ad does not show on top of the interstitial.
                appOpenManagerAd.showAdOnStart = false;
            }
            // This branch neither starts HomeActivity nor restores showAdOnStart.
            permissionsActivity.interstitialAd.show();
        } else {
            permissionsActivity.startActivity(new Intent(permissionsActivity.getApplicationContext(), HomeActivity.class));
            // Finishing keeps Back from HomeActivity off the permissions screen.
            permissionsActivity.finish();
        }
    }
}
