// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAdFormat;

/** An app-open ad of one ad unit. */
public final class MaxAppOpenAd extends FullscreenAd {

    public MaxAppOpenAd(@NonNull String adUnitId, @NonNull Context context) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }
}
