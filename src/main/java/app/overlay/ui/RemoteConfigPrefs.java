/*
 * Lazily created singleton that writes boolean flags into its own private preferences file,
 * separate from the one AppPrefs uses; each save is applied asynchronously.
 */
package app.overlay.ui;

import android.content.Context;

public class RemoteConfigPrefs {
    public static RemoteConfigPrefs instance;

    public static synchronized RemoteConfigPrefs getInstance() {
        if (instance == null) {
            instance = new RemoteConfigPrefs();
        }
        return instance;
    }

    public void saveBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("remote_config_prefs_mini_auto_clicker", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }


}
