/*
 * Runs play against real targets and reads back the gestures the service dispatched through
 * Robolectric's accessibility shadow. Each step idles the main looper for an exact number of
 * milliseconds, which pins down when a tap fires. Other tests cover the refusal with no targets
 * and each way a run ends: its duration, screen-off, the home toggle and service destruction.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowToast;

import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.TargetView;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class PlayTest extends AppTest {
    private List<GestureDispatch> gestures() {
        return shadowOf(serviceController.get()).getGesturesDispatched();
    }

    private static void pressPlay(FloatingMenuView bar) {
        // A single ACTION_DOWN is enough to start or stop a run.
        touch(bar.playButton, MotionEvent.ACTION_DOWN, 5, 5);
    }

    private static void assertTapsAt(TargetView target, GestureDispatch gesture) {
        // Each tap is expected 75 pixels right of and below the target window's origin.
        assertEquals(target.layoutParams.x + 75, TargetTest.where(gesture.description()).left, 0f);
        assertEquals(target.layoutParams.y + 75, TargetTest.where(gesture.description()).top, 0f);
    }

    @Test
    public void playTapsEachTargetInTurnWithItsOwnDelayUntilPressedAgain() {
        FloatingMenuView bar = openBar();
        TargetView first = addTarget(bar);
        TargetView second = addTarget(bar);
        // The first target keeps home's default 100 ms delay. The second is set to 1, which the
        // timings below show as 1000 ms.
        TargetTest.confirmDelay(TargetTest.delayDialog(second), "1", 1);

        pressPlay(bar);
        assertEquals("Start", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bar.playButton.getDrawable().getLevel());
        assertFalse(bar.addButton.isEnabled());
        assertFalse(bar.moveButton.isEnabled());
        // While running, add and move are locked and targets are not touchable, so touches pass
        // through them.
        assertTrue((first.layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        // From the press, the first tap comes at 300 ms and the second 100 ms later. The first
        // target is tapped again 1000 ms after that.
        idleFor(299);
        assertTrue(gestures().isEmpty());
        idleFor(1);
        assertEquals(1, gestures().size());
        assertTapsAt(first, gestures().get(0));
        idleFor(100);
        assertEquals(2, gestures().size());
        assertTapsAt(second, gestures().get(1));
        idleFor(999);
        assertEquals(2, gestures().size());
        idleFor(1);
        assertEquals(3, gestures().size());
        assertTapsAt(first, gestures().get(2));

        // Pressing again stops the run and restores the icon level and touchability; no tap
        // follows in the next 5000 ms.
        pressPlay(bar);
        assertEquals("Stop", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bar.playButton.getDrawable().getLevel());
        assertTrue(bar.addButton.isEnabled());
        assertEquals(0, first.layoutParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        idleFor(5000);
        assertEquals(3, gestures().size());
    }

    @Test
    public void playRefusesToStartWithoutTargets() {
        FloatingMenuView bar = openBar();
        pressPlay(bar);
        // With no targets, play shows the run-condition toast and stays at runState 0.
        assertEquals(app.getString(R.string.multi_mode_run_condition), ShadowToast.getTextOfLatestToast());
        assertEquals(0, bar.runState);
        idleFor(1000);
        assertTrue(gestures().isEmpty());
    }

    @Test
    public void aSetDurationEndsTheRunOnItsOwn() {
        HomeActivity home = openHome();
        HomeTest.applyThreeSecondsForNinetySeconds(home);
        FloatingMenuView bar = openBar(home);
        addTarget(bar);
        pressPlay(bar);
        // The 00:01:30 duration ends the run exactly 90 000 ms after the press, with the same Stop
        // toast as a manual stop.
        idleFor(89_999);
        assertEquals(1, bar.runState);
        idleFor(1);
        assertEquals(0, bar.runState);
        assertEquals(0, bar.playButton.getDrawable().getLevel());
        assertEquals("Stop", ShadowToast.getTextOfLatestToast());
        int taps = gestures().size();
        idleFor(10_000);
        assertEquals(taps, gestures().size());
    }

    @Test
    public void screenOffAndClosingTheBarStopARun() {
        HomeActivity home = openHome();
        FloatingMenuView bar = openBar(home);
        addTarget(bar);
        pressPlay(bar);
        // The system screen-off broadcast ends a run.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(0, bar.runState);
        assertEquals(0, bar.playButton.getDrawable().getLevel());

        pressPlay(bar);
        idleFor(1000);
        // While the bar runs, the toggle sends disable_mode. Delivering it to the service stops
        // the run and detaches the targets.
        home.multiModeToggle.performClick();
        serviceController.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertEquals(0, bar.runState);
        assertFalse(bar.sequence.targets.get(0).isAttachedToWindow());
        int taps = gestures().size();
        idleFor(5000);
        assertEquals(taps, gestures().size());
    }

    @Test
    public void theServiceEndingTakesDownTheBarAndItsRun() {
        FloatingMenuView bar = openBar();
        TargetView target = addTarget(bar);
        pressPlay(bar);
        // Destroying the service removes the bar and its target and stops the run before any tap
        // fires.
        serviceController.destroy();
        assertFalse(bar.isAttachedToWindow());
        assertFalse(target.isAttachedToWindow());
        assertEquals(0, bar.runState);
        idleFor(5000);
        assertTrue(gestures().isEmpty());
    }
}
