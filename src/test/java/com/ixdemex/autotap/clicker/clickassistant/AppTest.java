package com.ixdemex.autotap.clicker.clickassistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.overlay.ui.AppPrefs;
import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.TargetView;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;

/**
 * Runs each test as a new start of the app in Robolectric, with helpers to press views and to
 * reach the floating bar the way the app does: through the home screen's toggle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected ServiceController<AccessibilityWorkerService> serviceController;

    @Before
    public void newProcess() {
        app = RuntimeEnvironment.getApplication();
        // The prefs singleton lives as long as the process; Robolectric keeps statics across tests.
        AppPrefs.instance = null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected String serviceId() {
        return app.getPackageName() + "/" + AccessibilityWorkerService.class.getName();
    }

    /** Sets the accessibility settings as Android does when the user turns services on. */
    protected void enableServices(String enabledServices) {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, enabledServices);
    }

    protected static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A press that does not move: down and up at one point. */
    protected static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    protected HomeActivity openHome() {
        enableServices(serviceId());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Presses the home toggle and hands the service the intent that the toggle sent. */
    protected FloatingMenuView openBar(HomeActivity home) {
        home.multiModeToggle.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        serviceController = Robolectric.buildService(AccessibilityWorkerService.class, start).create().startCommand(0, 1);
        idle();
        return serviceController.get().overlayView;
    }

    /** Presses add on the bar and returns the target it placed, laid out. */
    protected static TargetView addTarget(FloatingMenuView bar) {
        bar.addButton.performClick();
        idle();
        return bar.sequence.targets.get(bar.sequence.targets.size() - 1);
    }

    protected FloatingMenuView openBar() {
        return openBar(openHome());
    }
}
