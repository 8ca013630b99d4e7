/*
 * Exercises home's saved tap settings, its redirect to permissions when the service is off, the
 * dialog that unsaved edits raise, and the toggle that starts and stops the bar. The helpers enter
 * settings through the real views and dialogs. FloatingBarTest and PlayTest reuse
 * applyThreeSecondsForNinetySeconds.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.service.AccessibilityWorkerService;

public class HomeTest extends AppTest {
    /**
     * Opens the duration picker, sets hours, minutes and seconds, and confirms with the positive
     * button. The idle lets the dialog's result reach the screen.
     */
    private static void pickDuration(HomeActivity home, int hours, int minutes, int seconds) {
        home.durationText.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.hour_number_picker)).setValue(hours);
        ((NumberPicker) picker.findViewById(R.id.minute_number_picker)).setValue(minutes);
        ((NumberPicker) picker.findViewById(R.id.second_number_picker)).setValue(seconds);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Three seconds between taps, running for a minute and a half. */
    static void applyThreeSecondsForNinetySeconds(HomeActivity home) {
        // Delay "3" with the spinner's second entry gives new targets 3000 ms, as FloatingBarTest
        // checks.
        home.delayEditText.setText("3");
        home.delaySpinner.setSelection(1);
        // Idling lets the spinner's posted selection handling run before the duration is picked.
        idle();
        // Chooses run-duration first. Then 0 h 1 min 30 s shows as 00:01:30 and lasts 90 000 ms in
        // PlayTest.
        home.runDurationText.performClick();
        pickDuration(home, 0, 1, 30);
        home.applyChangesText.performClick();
    }

    @Test
    public void settingsAppliedOnHomeComeBackAfterARestart() {
        HomeActivity home = openHome();
        // AppTest clears the prefs singleton, so a fresh start shows the defaults: delay 100, run
        // infinitely and the HH:mm:ss placeholder.
        assertEquals("100", home.delayEditText.getText().toString());
        assertTrue(home.runInfinitelyRadio.isChecked());
        assertEquals("HH:mm:ss", home.durationText.getText().toString());

        applyThreeSecondsForNinetySeconds(home);
        assertEquals("00:01:30", home.durationText.getText().toString());
        assertEquals("Changes saved successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.applyChangesText.getVisibility());

        // A new home instance shows the same applied values.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("3", restarted.delayEditText.getText().toString());
        assertEquals(1, restarted.delaySpinner.getSelectedItemPosition());
        assertTrue(restarted.runDurationRadio.isChecked());
        assertEquals("00:01:30", restarted.durationText.getText().toString());
    }

    @Test
    public void withoutTheServiceHomeSendsTheUserToPermissions() {
        // Without enableServices the service counts as off, so home starts permissions and
        // finishes itself.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(PermissionsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void unsavedChangesMakeBackAndTheToggleAskFirst() {
        HomeActivity home = openHome();
        home.delayEditText.setText("5");
        // Any edit reveals the save text. An eleven-digit value is refused and the field keeps
        // "5".
        assertEquals(View.VISIBLE, home.saveChangesText.getVisibility());
        home.delayEditText.setText("12345678901");
        assertEquals("5", home.delayEditText.getText().toString());

        // With unsaved edits, back opens a dialog instead of finishing. Cancel closes it, hides
        // the overlay and dialog layout, and leaves apply shown.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, home.dialogOverlay.getVisibility());
        assertEquals(View.GONE, home.dialogLayout.getVisibility());
        assertEquals(View.VISIBLE, home.applyChangesText.getVisibility());

        // The toggle also asks first. It stays checked and starts no service until the dialog's
        // save stores delay 5 and hides apply. After that, back finishes.
        home.multiModeToggle.performClick();
        assertTrue(home.multiModeToggle.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_save).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, home.applyChangesText.getVisibility());
        assertEquals(5, app.getSharedPreferences("mini_auto_clicker_prefs", Context.MODE_PRIVATE).getInt("multi_mode_delay", 0));

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theToggleStartsAndStopsTheBarAndHidesTheSettingsWhileItIsOn() {
        HomeActivity home = openHome();
        // A checked toggle with visible settings is home's state while the bar is off.
        assertTrue(home.multiModeToggle.isChecked());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());

        home.multiModeToggle.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AccessibilityWorkerService.class.getName(), start.getComponent().getClassName());
        assertEquals("enable_multi_mode", start.getAction());
        assertEquals(View.GONE, home.contentLayout.getVisibility());
        // Starting the bar stores ENABLE_DISABLE as false; the bar's service-off sets it true.
        assertFalse(app.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).getBoolean("ENABLE_DISABLE", true));

        // A second later the toggle takes presses again, and a second press sends disable_mode and
        // restores the settings.
        idleFor(1000);
        assertTrue(home.multiModeToggle.isEnabled());
        home.multiModeToggle.performClick();
        assertEquals("disable_mode", shadowOf(app).getNextStartedService().getAction());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());
    }
}
