/*
 * Tests the splash screen's timing and routing, and its effect on the stored remote-config values.
 * The splash finishes after 3 s online or 2 s offline. It then starts the intro on a first run,
 * and on later runs it starts home when the accessibility service is enabled, otherwise
 * permissions. A splash destroyed before its delay starts nothing.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.IntroActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;

public class SplashTest extends AppTest {
    /**
     * The preferences file that the splash reads the demo flag from and writes config defaults
     * into.
     */
    private SharedPreferences config() {
        return app.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Asserts that nothing has started 100 ms before the delay and that the splash has finished
     * exactly at it, so a route that fires early or late fails.
     */
    private Intent nextScreenAfter(long millis) {
        SplashScreenActivityKt splash = Robolectric.buildActivity(SplashScreenActivityKt.class).setup().get();
        idleFor(millis - 100);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOnlineStoresTheConfigDefaultsAndOpensTheIntroAfterThreeSeconds() {
        // Seeded with "1" to show whether the online start-up overwrites it with the default.
        config().edit().putString("KEY_ADS_PRIORITY", "1").commit();
        Intent next = nextScreenAfter(3000);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("splash"));
        assertEquals("0", config().getString("KEY_ADS_PRIORITY", null));
    }

    @Test
    public void offlineTheSplashMovesOnAfterTwoSecondsAndKeepsTheStoredPriority() {
        // A null active network makes the device count as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        config().edit().putString("KEY_ADS_PRIORITY", "1").commit();
        assertEquals(IntroActivity.class.getName(), nextScreenAfter(2000).getComponent().getClassName());
        assertEquals("1", config().getString("KEY_ADS_PRIORITY", null));
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        // The launch is checked on the application shadow because the activity is already
        // destroyed.
        Robolectric.buildActivity(SplashScreenActivityKt.class).setup().pause().stop().destroy();
        idleFor(5000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterRunsOpenHomeWithTheServiceOnElsePermissions() {
        config().edit().putBoolean("is_demo_shown", true).commit();
        // The global accessibility switch alone is not enough: without this app's id among the
        // services, the route is still permissions.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        assertEquals(PermissionsActivity.class.getName(), nextScreenAfter(3000).getComponent().getClassName());
        enableServices(serviceId());
        assertEquals(HomeActivity.class.getName(), nextScreenAfter(3000).getComponent().getClassName());

        // A separate preferences file. Its ENABLE_DISABLE flag is false before the routing and
        // reads true after the splash finds the service missing.
        SharedPreferences state = app.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE);
        state.edit().putBoolean("ENABLE_DISABLE", false).commit();
        enableServices("other.app/.Service");
        assertEquals(PermissionsActivity.class.getName(), nextScreenAfter(3000).getComponent().getClassName());
        assertTrue(state.getBoolean("ENABLE_DISABLE", false));
        assertFalse(state.getAll().isEmpty());
    }
}
