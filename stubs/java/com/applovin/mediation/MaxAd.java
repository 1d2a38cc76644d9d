// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.nativeAds.MaxNativeAd;

/** An ad of an ad unit, as the listeners are told of it. */
public interface MaxAd {

    @NonNull
    String getAdUnitId();

    @NonNull
    MaxAdFormat getFormat();

    @NonNull
    String getNetworkName();

    double getRevenue();

    @Nullable
    MaxNativeAd getNativeAd();
}
