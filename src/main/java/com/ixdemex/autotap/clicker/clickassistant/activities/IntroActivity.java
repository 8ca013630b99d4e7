/*
 * Shows a three-slide GIF tutorial and loads an interstitial for the Done button. Done shows the
 * ad if it is loaded and otherwise finishes at once; Skip always finishes. finishIntro records
 * is_demo_shown and opens PermissionsActivity only when the launching intent carries the "splash"
 * extra.
 */
package com.ixdemex.autotap.clicker.clickassistant.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.overlay.ui.SharedState;
import app.tutorial.gif.GifTutorialFragment;
import app.ui.listeners.IntroAdCallback;

import com.ixdemex.autotap.clicker.clickassistant.R;
import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class IntroActivity extends AppIntro {
    public boolean doneRequested;
    public InterstitialAd interstitialAd;

    /**
     * Stores is_demo_shown as true, so the flag is set however the intro ends.
     */
    public final void finishIntro() {
        SharedState.getInstance();
        getSharedPreferences("remote_config_preferences", MODE_PRIVATE).edit().putBoolean("is_demo_shown", true).apply();
        // Without the "splash" extra the intro just finishes and returns to whatever screen opened
        // it.
        if (getIntent() != null && getIntent().hasExtra("splash")){
            startActivity(new Intent(this, PermissionsActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addSlide(GifTutorialFragment.newInstance(R.layout.swipe_custom_layout, "one"));
        addSlide(GifTutorialFragment.newInstance(R.layout.swipe_custom_layout, "two"));
        addSlide(GifTutorialFragment.newInstance(R.layout.swipe_custom_layout, "three"));


        setNextArrowColor(ContextCompat.getColor(this, R.color.black));
        setColorDoneText(ContextCompat.getColor(this, R.color.black));
        setColorSkipButton(ContextCompat.getColor(this, R.color.black));
        setIndicatorColor(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightText));
        setTransformer(AppIntroPageTransformerType.Zoom.INSTANCE);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ADMOB_INTERSTITIAL_INTRO_DONE));
        AdRequest adRequest = new AdRequest.Builder().build();
        if (interstitialAd != null) {
            interstitialAd.loadAd(adRequest);
        }
        // The listener is attached after loadAd is called, so it follows the ad's events from here
        // on.
        interstitialAd.setAdListener(new IntroAdCallback(this));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // doneRequested stays true only on the show() path, where finishIntro is not
        // called here. Every other path clears it and finishes at once.
        doneRequested = true;
       if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                doneRequested = false;
                finishIntro();
            }
        }else {
            doneRequested = false;
            finishIntro();
        }
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skip finishes without showing the interstitial.
        super.onSkipPressed(currentFragment);
        finishIntro();
    }
}
