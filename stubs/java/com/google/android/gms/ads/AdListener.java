// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Events of a banner or native ad; each does nothing unless overridden. */
public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdSwipeGestureClicked() {
    }
}
