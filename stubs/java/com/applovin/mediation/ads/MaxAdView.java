// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/** A banner: a real, empty view; loading it reports "no fill" to its listener. */
public final class MaxAdView extends FrameLayout {

    @NonNull
    private final String adUnitId;
    @Nullable
    private MaxAdViewAdListener listener;
    @Nullable
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(@NonNull String adUnitId, @NonNull Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(@Nullable MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Would be told what each impression paid; nothing pays here. */
    public void setRevenueListener(@Nullable MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Every load here fails with no fill, unlike MAX, which requests a banner from its networks.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, MaxError.noFill());
        });
    }

    /** Banners reload on a timer unless stopped; with no fill there is nothing to refresh. */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    /** Drops the listeners, so nothing reaches the app after the banner is torn down. */
    public void destroy() {
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
