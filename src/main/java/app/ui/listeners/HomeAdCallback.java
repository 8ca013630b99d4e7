/*
 * Reacts to the home screen interstitial's events. On j() it turns the app-open flag back on,
 * loads the next interstitial and finishes whichever action the user started before the ad, either
 * toggling the service or saving settings. s() detaches the listener and A() does nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

public class HomeAdCallback extends c.d.b.a.a.c_2 {
    public final HomeActivity homeActivity;

    public HomeAdCallback(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void j() {
        AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
        if (appOpenManagerAd != null) {
            appOpenManagerAd.showAdOnStart = true;
        }

        homeActivity.loadInterstitialAd();

        // enablingMultiMode wins when both flags are set; savingChanges then stays true for a
        // later j().
        if (homeActivity.enablingMultiMode) {
            homeActivity.enablingMultiMode = false;
            homeActivity.toggleService();
        } else if (homeActivity.savingChanges) {
            homeActivity.savingChanges = false;
            homeActivity.saveSettings();
            Toast.makeText(homeActivity.context, "Changes saved successfully!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
        // On s(), the interstitial's listener is removed.
        homeActivity.interstitialAd.setAdListener(null);
    }

    @Override
    public void A() {
    }
}
