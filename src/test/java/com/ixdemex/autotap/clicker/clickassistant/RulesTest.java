/*
 * Tests the app's input rules through Robolectric. It covers how delays are clamped, how target
 * delay units convert to milliseconds, how the duration picker splits saved seconds, and how the
 * accessibility service id is matched in the enabled-services setting. Each test builds its own
 * screens with the shared AppTest helpers, clicks through them, and then reads the screens' public
 * fields. Those field names therefore form the contract this test holds the app code to.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.TargetView;
import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.PermissionsActivity;
import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;

/** The rules and branches that the jobs rest on. */
public class RulesTest extends AppTest {
    @Test
    public void delaysBelowOneOrEmptyBecomeOne() {
        HomeActivity home = openHome();
        // The text is rewritten to "1" as soon as it is set, before any apply click, so the clamp
        // runs on each text change rather than on commit.
        home.delayEditText.setText("");
        assertEquals("1", home.delayEditText.getText().toString());
        assertEquals(1, home.delayValue);
        home.delayEditText.setText("0");
        assertEquals("1", home.delayEditText.getText().toString());
        // Applying commits the clamped value before the floating bar is opened from this home
        // screen.
        home.applyChangesText.performClick();

        FloatingMenuView bar = openBar(home);
        TargetView target = addTarget(bar);
        // The target dialog clamps the same way. Both empty text and "-4" in unit 0 (milliseconds)
        // end as 1, which gives a delay of 1 ms.
        TargetTest.confirmDelay(TargetTest.delayDialog(target), "", 0);
        assertEquals(1, target.delayValue);
        TargetTest.confirmDelay(TargetTest.delayDialog(target), "-4", 0);
        assertEquals(1, target.delayMillis);
    }

    @Test
    public void targetDelayUnitsAreMillisecondsSecondsAndMinutes() {
        FloatingMenuView bar = openBar();
        TargetView target = addTarget(bar);
        // Unit indices 0, 1 and 2 turn the entered 2 into 2 ms, 2 × 1000 ms and 2 × 60000 ms.
        int[] millis = {2, 2000, 120000};
        for (int unit = 0; unit < millis.length; unit++) {
            TargetTest.confirmDelay(TargetTest.delayDialog(target), "2", unit);
            assertEquals(millis[unit], target.delayMillis);
            // The spinner index itself is stored as the unit.
            assertEquals(unit, target.delayUnit);
        }
    }

    @Test
    public void thePickerSplitsTheSavedSecondsAndTheLabelAddsThePickedOnesUp() {
        // 25 h 1 min 1 s: hours wrap to fit the 0 to 24 picker.
        app.getSharedPreferences("mini_auto_clicker_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("multi_mode_time_counter_checked", true).putInt("multi_mode_time_counter_value", 90061).commit();
        // The seeded 90061 s split into 25 h, 1 min and 1 s, and the picker shows 0, 1 and 1.
        HomeActivity home = openHome();
        home.durationText.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker hours = picker.findViewById(R.id.hour_number_picker);
        NumberPicker minutes = picker.findViewById(R.id.minute_number_picker);
        NumberPicker seconds = picker.findViewById(R.id.second_number_picker);
        assertEquals(0, hours.getValue());
        assertEquals(1, minutes.getValue());
        assertEquals(1, seconds.getValue());

        // The label then sums the picked values: 24 × 3600 + 59 × 60 + 58 = 89998 s.
        hours.setValue(24);
        minutes.setValue(59);
        seconds.setValue(58);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's posted work run before the label is read.
        idle();
        assertEquals("24:59:58", home.durationText.getText().toString());
        assertEquals(89998, home.savedDuration);
    }

    @Test
    public void theServiceIsFoundInTheColonSeparatedListWhateverItsCase() {
        // The service id sits second in the list and in upper case, yet it still counts as
        // enabled. Home stays open and the permission button is disabled.
        enableServices("other.app/.Service:" + serviceId().toUpperCase(Locale.ROOT));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertFalse(permissions.accessibilityButton.isEnabled());

        // With the demo marked as shown, the splash skips the intro and routes on the service
        // check alone.
        app.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putBoolean("is_demo_shown", true).commit();
        SplashScreenActivityKt splash = Robolectric.buildActivity(SplashScreenActivityKt.class).setup().get();
        idleFor(3000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // An entry that only starts with the service id must not match. Home then finishes.
        enableServices("other.app/.Service:" + serviceId() + "2");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.isFinishing());
    }
}
