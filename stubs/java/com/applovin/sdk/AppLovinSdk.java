// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The SDK's entry: set-up finishes at once (there is no ad service to reach). */
public final class AppLovinSdk {

    private static AppLovinSdk instance;

    @Nullable
    private AppLovinSdkInitializationConfiguration configuration;

    private AppLovinSdk() {
    }

    @NonNull
    public static synchronized AppLovinSdk getInstance(@NonNull Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** Keeps the configuration and tells the listener, on the main thread, that set-up is done. */
    public void initialize(@NonNull AppLovinSdkInitializationConfiguration configuration,
                           @Nullable SdkInitializationListener listener) {
        this.configuration = configuration;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    /** The mediation debugger lists the ad networks; with none here there is nothing to show. */
    public void showMediationDebugger() {
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(@NonNull AppLovinSdkConfiguration configuration);
    }
}
