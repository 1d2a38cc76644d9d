// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.nativeAds.MaxNativeAd;

/** The ad of an ad unit that no network filled: it earned nothing and has no content. */
public final class UnfilledAd implements MaxAd {

    @NonNull
    private final String adUnitId;
    @NonNull
    private final MaxAdFormat format;

    public UnfilledAd(@NonNull String adUnitId, @NonNull MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @NonNull
    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @NonNull
    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    @Nullable
    @Override
    public MaxNativeAd getNativeAd() {
        return null;
    }
}
