// Stand-in for the tasks and remote-config SDK, which no registry here serves: a small working
// replacement with no server, where fetched values are the defaults.
package com.google.firebase.remoteconfig;

/**
 * How often fetches may reach the server; with no server, nothing is bound by it.
 */
public final class FirebaseRemoteConfigSettings {
    public static final class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
