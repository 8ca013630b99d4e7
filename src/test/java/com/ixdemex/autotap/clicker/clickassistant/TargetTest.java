/*
 * Tests target overlays added from the floating menu: their numbering, their start position, how a
 * drag moves both the overlay and its tap gesture, and the delay dialog a tap opens. The static
 * helpers delayDialog, confirmDelay and where are shared with RulesTest. Both helpers first find
 * the latest dialog and then fill and confirm it, in that order.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.GestureDescription;
import android.app.AlertDialog;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.TargetView;

public class TargetTest extends AppTest {
    /** Taps the target and returns the delay dialog that opens. */
    static AlertDialog delayDialog(TargetView target) {
        // Taps at local point (75, 75), the same point the drag test starts from.
        tap(target, 75, 75);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Confirms the delay dialog with this text and unit. */
    static void confirmDelay(AlertDialog dialog, String value, int unit) {
        ((EditText) dialog.findViewById(R.id.et_delay)).setText(value);
        ((Spinner) dialog.findViewById(R.id.spinner_delay)).setSelection(unit);
        // Lets the work posted by the confirm run before callers read the target's fields.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * A tap stroke is a single point, so its path bounds collapse to that point's coordinates.
     */
    static RectF where(GestureDescription gesture) {
        RectF bounds = new RectF();
        gesture.getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void numberedTargetsMoveWhenDraggedAndATapEditsTheirDelay() {
        FloatingMenuView bar = openBar();
        TargetView first = addTarget(bar);
        TargetView second = addTarget(bar);
        assertEquals(1, first.targetNumber);
        assertEquals(2, second.targetNumber);
        int x = first.layoutParams.x;
        int y = first.layoutParams.y;
        assertEquals(bar.getResources().getDisplayMetrics().widthPixels / 2 - 75, x);

        // A drag of (+100, +20) moves the layout origin by the same amount. The tap point becomes
        // the new origin plus (75, 75), giving (x + 175, y + 95).
        touch(first, MotionEvent.ACTION_DOWN, 75, 75);
        touch(first, MotionEvent.ACTION_MOVE, 175, 95);
        touch(first, MotionEvent.ACTION_UP, 175, 95);
        idle();
        assertEquals(x + 100, first.layoutParams.x);
        assertEquals(y + 20, first.layoutParams.y);
        assertEquals(new RectF(x + 175, y + 95, x + 175, y + 95), where(first.strokeGesture));
        // The tap gesture starts at once and lasts 10 ms.
        assertEquals(0, first.strokeGesture.getStroke(0).getStartTime());
        assertEquals(10, first.strokeGesture.getStroke(0).getDuration());

        AlertDialog dialog = delayDialog(second);
        assertEquals("Edit target 2", shadowOf(dialog).getTitle().toString());
        // A new target's delay defaults to 100.
        assertEquals("100", ((EditText) dialog.findViewById(R.id.et_delay)).getText().toString());
        confirmDelay(dialog, "3", 2);
        assertEquals(3, second.delayValue);
        // 3 in unit 2 (minutes) is 3 × 60000 = 180000 ms.
        assertEquals(180000, second.delayMillis);
        // Eleven digits overflow an int, and the stored delay stays at 180000.
        confirmDelay(delayDialog(second), "12345678901", 0);
        assertEquals(180000, second.delayMillis);
        // The second target starts at the same x and is not moved by the first target's drag.
        assertEquals(x, second.layoutParams.x);
    }
}
