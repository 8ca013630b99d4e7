/*
 * Ends a timed run: when the countdown finishes, it stops the menu, resets runState to 0 and shows
 * the stopped icon through the play button's image level.
 */
package app.overlay.ui;

import android.os.CountDownTimer;

public class PlayCountdownTimer extends CountDownTimer {
    public final  FloatingMenuView menu;

    public PlayCountdownTimer( FloatingMenuView menu, long millis, long countDownInterval) {
        super(millis, countDownInterval);
        this.menu = menu;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.menu.stop();
        this.menu.runState = 0;
        this.menu.playButton.setImageLevel(this.menu.runState);
    }
}
