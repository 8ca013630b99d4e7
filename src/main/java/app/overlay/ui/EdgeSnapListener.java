/*
 * Runs on each animator frame: it recomputes the menu window's x and pushes it to the window
 * manager. The bar ends at x 0 on the left or at screenWidth minus viewWidth on the right.
 */
package app.overlay.ui;

import android.animation.ValueAnimator;
import android.view.WindowManager;

// Slides the floating menu towards the nearer horizontal screen edge
public class EdgeSnapListener implements ValueAnimator.AnimatorUpdateListener {
    public final  FloatingMenuView menu;
    public final int viewWidth;
    public final int screenWidth;

    public EdgeSnapListener( FloatingMenuView menuView, int viewWidth, int screenWidth) {
        this.menu = menuView;
        this.viewWidth = viewWidth;
        this.screenWidth = screenWidth;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator valueAnimator) {
         float animatedValue = (Float) valueAnimator.getAnimatedValue();
         WindowManager.LayoutParams layoutParams = this.menu.layoutParams;
         int menuX = layoutParams.x;
         // x is reread from the params on every frame, so each step covers a fraction of the
         // distance still left, and a value of 1 lands exactly on the edge.
         int center = (menuX + (this.viewWidth / 2));
        if (center <= screenWidth / 2)
        {
            layoutParams.x = (int)((1.0f - animatedValue) * menuX);
        }
        else
        {
            // Example: screen 1080, view 200, x 700 gives centre 800, so the right side; at value
            // 0.5, x becomes 700 + 90 = 790.
            layoutParams.x = menuX + (int)((this.screenWidth - this.viewWidth - menuX) * animatedValue);
        }
        this.menu.windowManager.updateViewLayout(this.menu, layoutParams);
    }
}
