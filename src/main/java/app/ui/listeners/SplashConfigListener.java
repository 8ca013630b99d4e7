/*
 * Copies the remote value for KEY_ADS_PRIORITY into the remote_config_preferences file when
 * a(task) runs. It does this only if the splash screen had internet and task.k() is true.
 */
package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;

import app.overlay.ui.SharedState;
import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SplashConfigListener implements c.d.b.a.g.d_2<Boolean> {
    public final SplashScreenActivityKt splashActivity;

    public SplashConfigListener(SplashScreenActivityKt splashScreenActivity) {
        this.splashActivity = splashScreenActivity;
    }

    @Override
    public final void a(c.d.b.a.g.i<Boolean> task) {
        // Both conditions must hold; otherwise the call returns without touching preferences.
        if (this.splashActivity.hasInternet && task.k()) {
            FirebaseRemoteConfig remoteConfig = this.splashActivity.remoteConfig;
            // An empty remote value writes nothing, so any previously stored priority is kept.
            if (!TextUtils.isEmpty(remoteConfig.getString("KEY_ADS_PRIORITY"))) {
                SharedState.getInstance();
                String adsPriority = remoteConfig.getString("KEY_ADS_PRIORITY");
                // apply writes to disk asynchronously.
                this.splashActivity.context.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).edit().putString("KEY_ADS_PRIORITY", adsPriority).apply();
            }
        }
    }
}
