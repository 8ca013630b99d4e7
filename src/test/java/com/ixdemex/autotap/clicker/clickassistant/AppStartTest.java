/*
 * Checks that starting the app turns ads on and that the application's app-open manager follows
 * the foreground activity. The manager holds the intro screen once the process lifecycle has
 * started, logs onStart and has no ad ready. It forgets the activity when the activity is
 * destroyed.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.ixdemex.autotap.clicker.clickassistant.activities.IntroActivity;
import com.ixdemex.autotap.clicker.clickassistant.utils.AppOpenManagerAd;
import com.ixdemex.autotap.clicker.clickassistant.utils.CustomApplicationUtil;

public class AppStartTest extends AppTest {
    @Test
    public void startTurnsAdsOnAndTheAppOpenManagerFollowsActivitiesAndTheProcess() {
        assertTrue(app instanceof CustomApplicationUtil);
        AppOpenManagerAd manager = CustomApplicationUtil.appOpenManager;
        idle();
        assertTrue(CustomApplicationUtil.shouldShowAds);

        // Android creates the manifest's providers; androidx.startup's starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The activity is built after the provider, so the manager receives both its activity
        // callbacks and the process onStart.
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        idle();
        assertSame(intro.get(), manager.currentActivity);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManagerAd").stream().anyMatch(log -> log.msg.equals("onStart")));
        assertFalse(manager.isAdAvailable());

        // Taking the intro through pause, stop and destroy clears the manager's reference to it.
        intro.pause().stop().destroy();
        assertNull(manager.currentActivity);
    }
}
