// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A banner: a real, empty view; loading it reports "no fill" to its listener. */
public final class AdView extends FrameLayout {

    @Nullable
    private AdSize adSize;
    @Nullable
    private String adUnitId;
    @Nullable
    private AdListener adListener;
    @Nullable
    private OnPaidEventListener onPaidEventListener;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(@Nullable AdSize adSize) {
        this.adSize = adSize;
    }

    @Nullable
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@Nullable String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No ad was served, so there is no response. */
    @Nullable
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(@NonNull AdRequest request) {
        // Size and unit id go unchecked, though the SDK throws IllegalStateException when either
        // is unset.
        if (adListener != null) NoFill.report(adListener);
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Drops the listeners, so nothing reaches the app after the banner is torn down. */
    public void destroy() {
        adListener = null;
        onPaidEventListener = null;
        removeAllViews();
    }
}
