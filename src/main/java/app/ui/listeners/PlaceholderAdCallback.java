/*
 * Overrides only s(), with an empty body; the constructor stores nothing from its HomeActivity.
 */
package app.ui.listeners;

import com.ixdemex.autotap.clicker.clickassistant.activities.HomeActivity;

public class PlaceholderAdCallback extends c.d.b.a.a.c_2 {
    public PlaceholderAdCallback(HomeActivity activity) {
    }

    @Override
    public void s(c.d.b.a.a.n loadAdError) {
    }
}
