// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/** The user's privacy choices that the SDK would send with each request. */
public final class AppLovinPrivacySettings {

    private static boolean hasUserConsent;
    private static boolean doNotSell;

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean consent, @NonNull Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, @NonNull Context context) {
        doNotSell = value;
    }
}
