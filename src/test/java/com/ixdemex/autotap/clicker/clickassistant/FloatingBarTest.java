/*
 * Drives the floating bar that the accessibility service shows: adding, removing, hiding and
 * minimising targets, a target-less mode-1 bar, settings and service-off from the bar, and
 * dragging to the screen edges. Most tests reach the bar through the home toggle via openBar, so
 * the service gets the intent the app sends. One test builds the bar directly on a created
 * service.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.TargetView;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;

public class FloatingBarTest extends AppTest {
    /**
     * Returns the resource id the ImageView's drawable was made from, so icon swaps compare
     * against R.drawable ids.
     */
    private static int iconOf(View view) {
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBarAddsRemovesHidesAndMinimisesTargets() {
        HomeActivity home = openHome();
        HomeTest.applyThreeSecondsForNinetySeconds(home);
        FloatingMenuView bar = openBar(home);
        // The hide control shows only while at least one target exists.
        assertEquals(View.GONE, bar.hideButton.getVisibility());

        bar.addButton.performClick();
        bar.addButton.performClick();
        assertEquals(2, bar.sequence.targets.size());
        TargetView first = bar.sequence.targets.get(0);
        TargetView second = bar.sequence.targets.get(1);
        // The applied three seconds reach new targets as a 3000 ms delay.
        assertEquals(3000, second.delayMillis);
        assertEquals(View.VISIBLE, bar.hideButton.getVisibility());

        // Hiding makes targets invisible and locks add and play until they are shown again. The
        // icon flips between ic_unhide and ic_hide.
        bar.hideButton.performClick();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertFalse(bar.addButton.isEnabled());
        assertFalse(bar.playButton.isEnabled());
        assertEquals(R.drawable.ic_unhide, iconOf(bar.hideButton));
        bar.hideButton.performClick();
        assertEquals(View.VISIBLE, first.getVisibility());
        assertTrue(bar.playButton.isEnabled());
        assertEquals(R.drawable.ic_hide, iconOf(bar.hideButton));

        // Minimising leaves play visible and shows the expand icon. Expanding restores the other
        // controls and the collapse icon.
        bar.minimiseButton.performClick();
        for (View control : new View[] {bar.addButton, bar.removeButton, bar.settingsButton, bar.serviceOffButton, bar.hideButton}) {
            assertEquals(View.GONE, control.getVisibility());
        }
        assertEquals(View.VISIBLE, bar.playButton.getVisibility());
        assertEquals(R.drawable.ic_expand, iconOf(bar.minimiseButton));
        bar.minimiseButton.performClick();
        assertEquals(View.VISIBLE, bar.hideButton.getVisibility());
        assertEquals(R.drawable.ic_collapse, iconOf(bar.minimiseButton));

        // Remove takes the most recently added target first and detaches its window. Once the last
        // target is gone, hide disappears.
        bar.removeButton.performClick();
        assertEquals(1, bar.sequence.targets.size());
        assertFalse(second.isAttachedToWindow());
        bar.removeButton.performClick();
        assertTrue(bar.sequence.targets.isEmpty());
        assertEquals(View.GONE, bar.hideButton.getVisibility());
    }

    @Test
    public void aModeOneBarWithoutTargetsStartsStopsAndMinimises() {
        AccessibilityWorkerService service = Robolectric.buildService(AccessibilityWorkerService.class).create().get();
        // In mode 1 the bar starts and stops with no targets at all. A single ACTION_DOWN on play
        // flips runState between 1 and 0.
        FloatingMenuView bar = new FloatingMenuView(service, 1, service);
        touch(bar.playButton, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(1, bar.runState);
        touch(bar.playButton, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(0, bar.runState);
        assertTrue(bar.settingsButton.isEnabled());

        bar.minimiseButton.performClick();
        assertEquals(View.GONE, bar.settingsButton.getVisibility());
        // After expanding, a mode-1 bar brings back settings but keeps add and remove hidden.
        bar.minimiseButton.performClick();
        assertEquals(View.VISIBLE, bar.settingsButton.getVisibility());
        assertEquals(View.GONE, bar.addButton.getVisibility());
        assertEquals(View.GONE, bar.removeButton.getVisibility());
    }

    @Test
    public void settingsOpensHomeAndServiceOffClosesTheBarAndResyncsHome() {
        HomeActivity home = openHome();
        FloatingMenuView bar = openBar(home);
        assertFalse(home.multiModeToggle.isChecked());

        bar.settingsButton.performClick();
        // The bar starts home from a service context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Service-off stores ENABLE_DISABLE as true and sends disable_mode. After idling, home
        // shows a checked toggle and visible settings, which is its state while the bar is off.
        bar.serviceOffButton.performClick();
        assertTrue(app.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).getBoolean("ENABLE_DISABLE", false));
        Intent off = shadowOf(app).getNextStartedService();
        assertEquals("disable_mode", off.getAction());
        idle();
        assertTrue(home.multiModeToggle.isChecked());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());

        // Handing the disable_mode intent to the service removes the bar and clears overlayView.
        serviceController.withIntent(off).startCommand(0, 2);
        assertFalse(bar.isAttachedToWindow());
        assertNull(serviceController.get().overlayView);
    }

    @Test
    public void draggingTheBarMovesItAndReleasingSnapsItToTheNearerEdge() {
        FloatingMenuView bar = openBar();
        int screenWidth = bar.getResources().getDisplayMetrics().widthPixels;
        int[] handle = new int[2];
        bar.moveButton.getLocationInWindow(handle);
        float x = handle[0] + 10;
        float y = handle[1] + 10;
        int startY = bar.layoutParams.y;

        touch(bar, MotionEvent.ACTION_DOWN, x, y);
        // A move of 200 by 30 pixels shifts the window by exactly that much, so x goes from 0 to
        // 200.
        touch(bar, MotionEvent.ACTION_MOVE, x + 200, y + 30);
        assertEquals(200, bar.layoutParams.x);
        assertEquals(startY + 30, bar.layoutParams.y);
        touch(bar, MotionEvent.ACTION_UP, x + 200, y + 30);
        // Released nearer the right edge, the bar slides there within 1000 ms, ending at screen
        // width minus bar width.
        idleFor(1000);
        assertEquals(screenWidth - bar.getWidth(), bar.layoutParams.x);

        touch(bar, MotionEvent.ACTION_DOWN, x, y);
        // Dragging 150 pixels left from the same point and releasing sends it back to x 0.
        touch(bar, MotionEvent.ACTION_MOVE, x - 150, y);
        touch(bar, MotionEvent.ACTION_UP, x - 150, y);
        idleFor(1000);
        assertEquals(0, bar.layoutParams.x);
    }
}
