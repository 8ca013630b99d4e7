/*
 * A no-op: a() is empty and the constructor ignores its HomeActivity.
 */
package app.ui.listeners;

import c.d.b.a.a.t;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class EmptyVideoCallback extends t.a_2 {
    public EmptyVideoCallback(HomeActivity homeActivity) {
    }

    @Override
    public void a() {
    }
}
