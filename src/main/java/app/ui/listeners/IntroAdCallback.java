/*
 * When j() runs, the intro finishes only if IntroActivity had set doneRequested, and the flag is
 * cleared first so a repeat call does nothing; A() and s() ignore their events.
 */
package app.ui.listeners;

import com.ixdemex.autotap.clicker.clickassistant.activities.IntroActivity;

public final class IntroAdCallback extends c.d.b.a.a.c_2 {
    public final IntroActivity introActivity;

    public IntroAdCallback(IntroActivity introActivity) {
        this.introActivity = introActivity;
    }

    @Override
    public void A() {
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
    }

    @Override
    public void j() {
        if (this.introActivity.doneRequested) {
            this.introActivity.doneRequested = false;
            this.introActivity.finishIntro();
        }
    }
}
