/*
 * Ignores all events: each of its six overrides has an empty body, and the constructor keeps
 * nothing from the HomeActivity it receives.
 */
package app.ui.listeners;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class EmptyAdCallback extends c.d.b.a.a.c_2 {
    public EmptyAdCallback(HomeActivity activity) {
    }

    @Override
    public void A() {
    }

    @Override
    public void G() {
    }

    @Override
    public void j() {
    }

    @Override
    public void m() {
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
    }

    @Override
    public void x() {
    }
}
