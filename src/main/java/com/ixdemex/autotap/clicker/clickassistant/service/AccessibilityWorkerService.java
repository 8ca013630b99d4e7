/*
 * Accessibility service that owns a floating overlay view and removes it when the screen turns off
 * or the service ends. onStartCommand hides any current overlay and then builds a new
 * FloatingMenuView in mode 2 only for the "enable_multi_mode" action. A receiver registered in
 * onCreate and unregistered in onDestroy stops a running overlay when the screen goes off.
 * Accessibility events themselves are ignored.
 */
package com.ixdemex.autotap.clicker.clickassistant.service;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityEvent;

import app.overlay.ui.FloatingMenuView;
import app.overlay.ui.RemoteConfigPrefs;
import app.overlay.ui.TargetView;

public class AccessibilityWorkerService extends AccessibilityService {

    /**
     * Null until a multi-mode start command arrives, and set back to null by any other non-null
     * command.
     */
    public FloatingMenuView overlayView;

    /**
     * ACTION_SCREEN_ON is also registered in onCreate, but it matches nothing here and has no
     * effect.
     */
    public BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if (intent.getAction() == null) return;
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                if (overlayView != null) {
                    // A nonzero runState is stopped and reset to 0. The play button's image level
                    // is set from runState even when the overlay was already at 0.
                    if (overlayView.runState != 0) {
                        overlayView.stop();
                        overlayView.runState = 0;
                    }
                    overlayView.playButton.setImageLevel(overlayView.runState);
                }
            }
        }
    };

    public AccessibilityWorkerService() {

    }

    /**
     * Does nothing unless the overlay exists and is currently added. Clearing added first makes a
     * repeated call a no-op.
     */
    public final void hideOverlay() {
        if (overlayView != null && overlayView.added) {
            overlayView.added = false;
            overlayView.windowManager.removeView(overlayView);

            // In mode 2 each target's window is removed as well.
            if (FloatingMenuView.mode == 2 && overlayView.sequence != null) {
                for (TargetView targetView : overlayView.sequence.targets) {
                    targetView.removeFromWindow();
                }
            }

            overlayView.stop();
            overlayView.runState = 0;
            overlayView.playButton.setImageLevel(overlayView.runState);

            // Every hide writes ENABLE_DISABLE = true, the same key PermissionsActivity writes
            // when the service is off.
            RemoteConfigPrefs.getInstance().saveBoolean(overlayView.context, "ENABLE_DISABLE", true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            boolean isMultiMode = "enable_multi_mode".equals(action);

            // The old overlay is hidden before the field is replaced, so it is not left attached
            // to the window manager.
            hideOverlay();

            if (isMultiMode) {
                overlayView = new FloatingMenuView(this, 2, this);
            } else {
                overlayView = null;
            }
        } else {
            // A null intent only resets the static mode to 0 and leaves overlayView as it is.
            FloatingMenuView.mode = 0;
        }

        // START_STICKY asks the system to recreate the service after it is killed, and that
        // restart calls this method with a null intent.
        return START_STICKY;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenOffReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The overlay goes with the service, and a run on it stops.
        hideOverlay();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(screenOffReceiver);
        RemoteConfigPrefs.getInstance().saveBoolean(this, "ENABLE_DISABLE", true);
    }
}
