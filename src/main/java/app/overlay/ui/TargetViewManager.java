/*
 * Creates and tracks the numbered TargetViews for multi-target mode, and applies touchability and
 * visibility to every one in the list. Each new target gets the current list size as its index, so
 * labels run 1, 2, 3 in insertion order.
 */
package app.overlay.ui;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class TargetViewManager {
    public ArrayList<TargetView> targets;
    public Handler handler;
    public TargetView lastTarget;
    public Context context;
    public WindowManager windowManager;
    public Runnable tickTask;
    public int count =0;

    public TargetViewManager(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        this.targets = new ArrayList<>();
    }

    /**
     * The target is on screen once it is constructed; its delay is set afterwards, and it joins
     * the list last.
     */
    public void addTargetView(int x, int y, int delay, int delayUnit) {
        Log.e("multi_mode_delay_time", "addTargetView delayVal: " + delay);
        Log.e("multi_mode_delay_time", "addTargetView delayTimeVal: " + delayUnit);
        TargetView target = new TargetView(context, windowManager, targets.size(), x, y);
        target.setDelayAttributes(delay, delayUnit);
        targets.add( target);
    }

    public void setTouchable(boolean isTouchable) {
        for (TargetView target : targets) {
            target.setTouchableView(isTouchable);
        }
    }

    /**
     * INVISIBLE stops drawing but keeps each window attached and laid out.
     */
    public void setVisible(boolean isVisible) {
        for (TargetView target : targets) {
            target.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }


}
