// Stand-in for the tasks and remote-config SDK, which no registry here serves: a small working
// replacement with no server, where fetched values are the defaults.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import c.d.b.a.g.i;

/**
 * One config a process. Defaults are kept as given; with no server to fetch from, fetchAndActivate
 * makes the defaults the active values.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Settings only bound how often the server is asked, and there is none.
     */
    public i<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new i<Void>().complete();
    }

    public synchronized i<Void> setDefaultsAsync(Map<String, String> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return new i<Void>().complete();
    }

    public synchronized i<Boolean> fetchAndActivate() {
        active.clear();
        active.putAll(defaults);
        return new i<Boolean>().complete();
    }

    /**
     * The active value of key, "" for a key it lacks.
     */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }
}
