/*
 * Forms the playback loop. Each run picks the next target from the TargetViewManager, sends that
 * target's stroke gesture through the accessibility service, and reposts the manager's tickTask
 * after that target's delay. The loop goes on until the callback is removed from the manager's
 * handler.
 */
package app.overlay.ui;

import android.accessibilityservice.AccessibilityService;
import android.os.Build;

import java.util.Objects;

public final class GestureDispatchTask implements Runnable {
    public final AccessibilityService accessibilityService;
    public final TargetViewManager sequence;

    @Override
    public final void run() {
        // Move to the next target, wrapping around after the last one
        int next;
        // With 3 targets, count goes 0, 1, 2, 0. Play starts the task only when at least one
        // target exists.
        if (this.sequence.count >= this.sequence.targets.size() - 1) {
            next = 0;
        } else {
            next = this.sequence.count + 1;
        }
        this.sequence.count = next;
        TargetView target = this.sequence.targets.get(next);
        this.sequence.lastTarget = target;
        Objects.requireNonNull(target);
        // dispatchGesture exists from API 24; below that the loop still ticks but sends nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.accessibilityService.dispatchGesture(target.strokeGesture, null, null);
        }
        // Reposts tickTask, which play sets to this task, after the chosen target's delayMillis.
        this.sequence.handler.postDelayed(this.sequence.tickTask, this.sequence.lastTarget.delayMillis);
    }

    public GestureDispatchTask( TargetViewManager sequence,  AccessibilityService accessibilityService) {
        this.sequence = sequence;
        this.accessibilityService = accessibilityService;
    }
}
