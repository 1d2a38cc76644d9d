// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/** Reports, on the main thread as the SDK does, that no ad was there to fill a request. */
public final class NoFill {

    public static final String DOMAIN = "com.google.android.gms.ads";

    private NoFill() {
    }

    public static void report(@NonNull AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error()));
    }

    static void report(@NonNull AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error()));
    }

    private static LoadAdError error() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
