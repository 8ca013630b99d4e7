package app.ui.listeners;

import android.view.View;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Hides the loading view, then shows the interstitial only when it exists and is loaded.
 */
public final class HomeAdRunnable implements Runnable {
    public final HomeActivity homeActivity;

    public HomeAdRunnable(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        // Hidden first so the loading view goes away even when the ad branch is skipped.
        homeActivity.adLoadingText.setVisibility(View.GONE);
        InterstitialAd interstitialAd = homeActivity.interstitialAd;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Keep the app-open ad from showing while the interstitial is on screen
            AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
            if (appOpenManagerAd != null) {
                // HomeAdCallback.j() sets this flag back to true.
                appOpenManagerAd.showAdOnStart = false;
            }
            homeActivity.interstitialAd.show();
        }
    }
}
