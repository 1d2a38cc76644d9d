// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.UnfilledAd;

/**
 * What the full-screen formats share: a load reports "no fill" to the listener, so the ad is never
 * ready; a show reports the ad hidden (closed). Callbacks come on the main thread, as the SDK's do.
 */
public abstract class FullscreenAd {

    @NonNull
    private final String adUnitId;
    @NonNull
    private final MaxAdFormat format;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private MaxAdListener listener;
    @Nullable
    private MaxAdRevenueListener revenueListener;

    FullscreenAd(@NonNull String adUnitId, @NonNull MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(@Nullable MaxAdListener listener) {
        this.listener = listener;
    }

    /** Would be told what each impression paid; nothing pays here. */
    public void setRevenueListener(@Nullable MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Every load here fails with no fill, unlike MAX, which asks its ad networks for an ad.
     */
    public void loadAd() {
        mainHandler.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.noFill());
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        mainHandler.post(() -> {
            if (listener != null) listener.onAdHidden(new UnfilledAd(adUnitId, format));
        });
    }
}
