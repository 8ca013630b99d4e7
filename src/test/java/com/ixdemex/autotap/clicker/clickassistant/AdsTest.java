/*
 * Checks that screens keep working when their ads fail to load. Each test first idles until the
 * application has turned ads on. The first test walks the splash on to permissions and then home.
 * The second checks that home saves settings and starts the bar at once, both with and without a
 * stored ads-priority value.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

public class AdsTest extends AppTest {
    @Before
    public void adsAreOn() {
        // Idling lets queued start-up work on the main thread run before the ads flag is checked.
        idle();
        assertTrue(CustomApplicationUtil.shouldShowAds);
    }

    @Test
    public void theSplashAndPermissionsGoOnWhenTheirAdsFail() {
        SplashScreenActivityKt splash = Robolectric.buildActivity(SplashScreenActivityKt.class).setup().get();
        assertNotNull(splash.admobInterstitialAd.listener);
        // Idling delivers the interstitial's load result, and the failure is logged under the
        // onAdFailedToLoad tag.
        idle();
        assertFalse(ShadowLog.getLogsForTag("onAdFailedToLoad").isEmpty());
        // The splash still moves on after its 3000 ms wait.
        idleFor(3000);
        assertNotNull(shadowOf(splash).getNextStartedActivity());

        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity permissions = controller.get();
        // Only the failure callback drops the interstitial's listener.
        assertNull(permissions.interstitialAd.listener);
        // The banner view is placed in the placeholder even though its load fails, as the
        // bannerFailed log shows.
        assertSame(permissions.bannerAdView, permissions.adPlaceholder.getChildAt(0));
        assertFalse(ShadowLog.getLogsForTag("bannerFailed").isEmpty());
        enableServices(serviceId());
        // Pausing and resuming makes the screen re-read the accessibility settings just written.
        // That brings up the dialog whose start button opens home.
        controller.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_start).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(permissions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSavesAndTogglesAtOnceWhileItsAdsFail() {
        HomeActivity home = openHome();
        assertNull(home.interstitialAd.listener);
        assertEquals(0, home.adPlaceholder.getChildCount());
        home.delayEditText.setText("7");
        home.applyChangesText.performClick();
        // With no interstitial listener, applying saves at once: no ad-loading text is shown and
        // the delay of 7 is stored.
        assertEquals(View.GONE, home.adLoadingText.getVisibility());
        assertEquals(7, app.getSharedPreferences("mini_auto_clicker_prefs", Context.MODE_PRIVATE).getInt("multi_mode_delay", 0));
        home.multiModeToggle.performClick();
        assertEquals("enable_multi_mode", shadowOf(app).getNextStartedService().getAction());

        // A later home reads this stored KEY_ADS_PRIORITY value and shows its banner view, still
        // without an interstitial listener.
        app.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putString("KEY_ADS_PRIORITY", "1").commit();
        HomeActivity withBanner = openHome();
        assertEquals(View.VISIBLE, withBanner.findViewById(R.id.adViewBanner).getVisibility());
        assertNull(withBanner.interstitialAd.listener);
    }
}
