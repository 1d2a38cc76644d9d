// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/** Loads native ads of one ad unit; each load reports "no fill" to its listener. */
public final class MaxNativeAdLoader {

    @NonNull
    private final String adUnitId;
    @Nullable
    private MaxNativeAdListener listener;
    @Nullable
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(@NonNull String adUnitId, @NonNull Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(@Nullable MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Would be told what each impression paid; nothing pays here. */
    public void setRevenueListener(@Nullable MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** The ad would be rendered into the given view; none comes, so the view stays as it is. */
    public void loadAd(@Nullable MaxNativeAdView view) {
        // Every load here fails with no fill, and the view is left untouched, unlike MAX, which
        // renders a loaded ad into it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, MaxError.noFill());
        });
    }
}
