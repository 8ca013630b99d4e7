package app.ui.listeners;

import android.content.Context;
import android.text.TextUtils;

import app.overlay.ui.SharedState;
import com.ixdemex.autotap.clicker.clickassistant.activities.SplashScreenActivityKt;

import java.util.Objects;

/**
 * TResult is unused; the listener is typed on Boolean.
 */
public final class SplashConfigListener<TResult> implements c.d.b.a.g.d_2<Boolean> {
    public final SplashScreenActivityKt splashActivity;

    public SplashConfigListener(SplashScreenActivityKt splashScreenActivity) {
        this.splashActivity = splashScreenActivity;
    }

    @Override
    public final void a(c.d.b.a.g.i<Boolean> task) {
        // Acts only when online and k() holds; otherwise the stored preference stays as it was.
        if (this.splashActivity.hasInternet && task.k()) {
            c.d.d.s.g remoteConfig = this.splashActivity.remoteConfig;
            // An empty value is never written, so a previously stored priority survives.
            if (!TextUtils.isEmpty(remoteConfig.a("KEY_ADS_PRIORITY"))) {
                SharedState sharedState = SharedState.getInstance();
                SplashScreenActivityKt splashScreenActivity = this.splashActivity;
                Context context = splashScreenActivity.context;
                c.d.d.s.g remoteConfig2 = splashScreenActivity.remoteConfig;
                String adsPriority = remoteConfig2.a("KEY_ADS_PRIORITY");
                // Throws NullPointerException if getInstance returns null; sharedState is not
                // otherwise used.
                Objects.requireNonNull(sharedState);
                // Mode 0 is MODE_PRIVATE, and apply writes to disk asynchronously.
                context.getSharedPreferences("remote_config_preferences", 0).edit().putString("KEY_ADS_PRIORITY", adsPriority).apply();
            }
        }
    }
}
