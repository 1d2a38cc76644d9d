// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/** Screen helpers the ads code sizes banners with. */
public final class AppLovinSdkUtils {

    private AppLovinSdkUtils() {
    }

    public static int dpToPx(@NonNull Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A tablet is a screen at least 600dp wide at its narrowest. */
    public static boolean isTablet(@NonNull Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
