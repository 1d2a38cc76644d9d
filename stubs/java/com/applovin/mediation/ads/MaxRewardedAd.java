// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAdFormat;

import java.util.HashMap;
import java.util.Map;

/** The rewarded ad of one ad unit: one instance per ad unit. */
public final class MaxRewardedAd extends FullscreenAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(@NonNull String adUnitId) {
        super(adUnitId, MaxAdFormat.REWARDED);
    }

    @NonNull
    public static synchronized MaxRewardedAd getInstance(@NonNull String adUnitId, @NonNull Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }
}
