package app.ui.listeners;

import android.content.Intent;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

public class PermissionsAdCallback extends c.d.b.a.a.c_2 {
    public final PermissionsActivity permissionsActivity;

    public PermissionsAdCallback(PermissionsActivity activity) {
        this.permissionsActivity = activity;
    }

    @Override
    public void j() {
        AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
        if (appOpenManagerAd != null) {
            // Restores the app-open flag that PermissionsDoneListener turns off before f().
            appOpenManagerAd.showAdOnStart = true;
        }

        if (permissionsActivity.interstitialAd != null) {
            // Builds a request with default options and passes it to b on the interstitial.
            c.d.b.a.a.f_2.a_2 requestBuilder = new c.d.b.a.a.f_2.a_2();
            c.d.b.a.a.f_2 requestAd = new c.d.b.a.a.f_2(requestBuilder);
            permissionsActivity.interstitialAd.b(requestAd);
        }

        // Runs even when interstitialAd is null, so every j() leaves the permissions screen.
        permissionsActivity.startActivity(new Intent(permissionsActivity.getApplicationContext(), HomeActivity.class));
        permissionsActivity.finish();
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
        // On s(), null is passed to c on the interstitial.
        permissionsActivity.interstitialAd.c(null);
    }

    @Override
    public void A() {
    }
}
