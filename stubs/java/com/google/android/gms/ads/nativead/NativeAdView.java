// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The frame of a native ad: a real view that holds the app's ad layout and knows which of its
 * views show which asset.
 */
public final class NativeAdView extends FrameLayout {

    @Nullable
    private MediaView mediaView;
    @Nullable
    private View headlineView;
    @Nullable
    private View bodyView;
    @Nullable
    private View callToActionView;
    @Nullable
    private View iconView;
    @Nullable
    private View priceView;
    @Nullable
    private View storeView;
    @Nullable
    private View starRatingView;
    @Nullable
    private View advertiserView;
    @Nullable
    private NativeAd nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    @Nullable
    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    @Nullable
    public View getIconView() {
        return iconView;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    @Nullable
    public View getPriceView() {
        return priceView;
    }

    public void setPriceView(@Nullable View view) {
        priceView = view;
    }

    @Nullable
    public View getStoreView() {
        return storeView;
    }

    public void setStoreView(@Nullable View view) {
        storeView = view;
    }

    @Nullable
    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStarRatingView(@Nullable View view) {
        starRatingView = view;
    }

    @Nullable
    public View getAdvertiserView() {
        return advertiserView;
    }

    public void setAdvertiserView(@Nullable View view) {
        advertiserView = view;
    }

    public void setNativeAd(@NonNull NativeAd ad) {
        // Only kept; the SDK also binds the asset views set above for clicks and impressions.
        nativeAd = ad;
    }

    /** Lets go of the ad it shows. */
    public void destroy() {
        nativeAd = null;
    }
}
