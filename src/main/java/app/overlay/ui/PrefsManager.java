/*
 * Creates the shared AppPrefs instance on first construction and reuses it afterwards; it also
 * holds static timer and delay settings.
 */
package app.overlay.ui;

import android.content.Context;

public class PrefsManager {
    public AppPrefs prefs;

    public PrefsManager(Context context) {
        if (AppPrefs.instance == null) {
            AppPrefs.instance = new AppPrefs(context);
        }
        prefs = AppPrefs.instance;
    }

    public static boolean timerEnabled;
    public static int delay, delayUnit, timerSeconds;


}
