/*
 * Wraps one private SharedPreferences file in a holder whose static instance field other classes
 * fill and share; putValue writes a single typed value and commits it asynchronously with apply.
 */
package app.overlay.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    public static AppPrefs instance;

    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("mini_auto_clicker_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Only String, Boolean, Float, Integer and Long values are written; a null or any other type
     * skips every branch, so apply commits an empty edit.
     */
    public <T> void putValue(String key, T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }


}
