/*
 * Checks the permissions screen on both sides of the accessibility check. With the service off, it
 * warns, records ENABLE_DISABLE as true and sends the user to the system accessibility settings.
 * Once enableServices has written the secure settings and the screen resumes, it shows the done
 * state and a dialog whose start button opens home.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;

public class PermissionsTest extends AppTest {
    @Test
    public void withTheServiceOffAllowOpensTheAccessibilitySettingsAtThisService() {
        // Storing false first shows that opening the screen is what writes it true.
        app.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_DISABLE", false).commit();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Android 15 is none of the levels with their own headlines, so the layout's stay.
        assertEquals(app.getString(R.string.view_and_control_screen), permissions.headlineOne.getText().toString());
        assertEquals(app.getString(R.string.perform_gestures), permissions.headlineTwo.getText().toString());
        assertEquals("Start accessibility service to access given features!!", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).getBoolean("ENABLE_DISABLE", false));
        assertEquals(View.GONE, permissions.accessibilityDoneIcon.getVisibility());

        // The intent carries this service's component name twice, as a plain extra and inside the
        // show_fragment_args bundle, both under :settings:fragment_args_key.
        permissions.accessibilityButton.performClick();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertEquals(serviceId(), settings.getStringExtra(":settings:fragment_args_key"));
        assertEquals(serviceId(), settings.getBundleExtra(":settings:show_fragment_args").getString(":settings:fragment_args_key"));
    }

    @Test
    public void backWithTheServiceOnShowsTheSuccessDialogWhoseStartOpensHome() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity permissions = controller.get();
        // With the service still off, the allow button can be pressed.
        assertTrue(permissions.accessibilityButton.isEnabled());

        enableServices(serviceId());
        // Pause and resume is how returning from the settings app reaches the activity. On resume
        // it re-reads the settings, disables the button, shows the done icon and opens the success
        // dialog.
        controller.pause().resume();
        assertFalse(permissions.accessibilityButton.isEnabled());
        assertEquals(View.VISIBLE, permissions.accessibilityDoneIcon.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Start closes the dialog, opens home and finishes this screen.
        dialog.findViewById(R.id.tv_start).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(HomeActivity.class.getName(), shadowOf(permissions).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permissions.isFinishing());
    }
}
