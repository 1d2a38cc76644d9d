// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

/** A banner's size in dp. */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner for the given width: about 15% of the width tall, kept between
     * the standard 50dp and 90dp banner heights.
     */
    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        // The context is ignored, unlike the SDK, which reads the screen; 360dp wide gives 54dp
        // tall.
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
