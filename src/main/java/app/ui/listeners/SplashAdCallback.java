/*
 * Drives the splash interstitial. A() sets splashTimedOut, clears the app-open flag and shows
 * admobInterstitialAd at once. s() logs and clears splashTimedOut, and j() moves on through
 * navigateToNextScreen.
 */
package app.ui.listeners;

import android.util.Log;

import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;
import com.google.android.gms.ads.InterstitialAd;

public final class SplashAdCallback extends c.d.b.a.a.c_2 {
    public final SplashScreenActivityKt splashActivity;

    public SplashAdCallback(SplashScreenActivityKt splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void A() {
        // Set true here and false in s(); whichever of the two runs last decides the value.
        splashActivity.splashTimedOut = true;
        Log.d("onAdLoaded", "onAdLoaded:");

        AppOpenManagerAd appOpenManagerAd = CustomApplicationUtil.appOpenManager;
        if (appOpenManagerAd != null) {
            appOpenManagerAd.showAdOnStart = false;
        }
        // Read from the activity at call time, so this is whichever instance the field holds when
        // A() runs.
        InterstitialAd admobInterstitialAd = splashActivity.admobInterstitialAd;
        admobInterstitialAd.show();
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
        Log.d("onAdFailedToLoad", "onAdFailedToLoad: " + loadAdError);
        splashActivity.splashTimedOut = false;
    }

    @Override
    public void j() {
        splashActivity.navigateToNextScreen();
    }
}
