package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

/**
 * After the done dialog closes, this goes to the interstitial when it exists and a() holds.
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
        c.d.b.a.a.m interstitialAd = permissionsActivity.interstitialAd;
        if (interstitialAd != null && interstitialAd.a()) {
            AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
            if (appOpenManagerAd != null) {
                appOpenManagerAd.showAdOnStart = false;
            }
            // This branch neither starts HomeActivity nor restores showAdOnStart.
            permissionsActivity.interstitialAd.f();
        } else {
            permissionsActivity.startActivity(new Intent(permissionsActivity.getApplicationContext(), HomeActivity.class));
            // finish keeps the permissions screen off the back stack.
            permissionsActivity.finish();
        }
    }
}
