// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): its settings.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/** How often the config may be fetched. */
public final class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        /** Twelve hours, the service's own default. */
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Negative intervals pass here; the SDK's builder throws IllegalArgumentException for
            // them.
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
