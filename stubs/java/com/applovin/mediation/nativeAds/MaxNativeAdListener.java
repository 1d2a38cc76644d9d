// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.nativeAds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Events of a native ad load; each does nothing unless overridden. */
public abstract class MaxNativeAdListener {

    public void onNativeAdLoaded(@Nullable MaxNativeAdView view, @NonNull MaxAd ad) {
    }

    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
    }

    public void onNativeAdClicked(@NonNull MaxAd ad) {
    }

    public void onNativeAdExpired(@NonNull MaxAd ad) {
    }
}
