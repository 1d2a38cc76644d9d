// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The SDK key and mediation provider the SDK is set up with. */
public final class AppLovinSdkInitializationConfiguration {

    @NonNull
    private final String sdkKey;
    @Nullable
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(@NonNull String sdkKey, @Nullable String mediationProvider) {
        this.sdkKey = sdkKey;
        this.mediationProvider = mediationProvider;
    }

    @NonNull
    public static Builder builder(@NonNull String sdkKey, @NonNull Context context) {
        return new Builder(sdkKey);
    }

    public static final class Builder {
        @NonNull
        private final String sdkKey;
        @Nullable
        private String mediationProvider;

        private Builder(@NonNull String sdkKey) {
            this.sdkKey = sdkKey;
        }

        @Nullable
        public String getMediationProvider() {
            return mediationProvider;
        }

        public void setMediationProvider(@Nullable String mediationProvider) {
            this.mediationProvider = mediationProvider;
        }

        @NonNull
        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider);
        }
    }
}
