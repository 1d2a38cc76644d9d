// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Why the ad inspector could not be shown. */
public final class AdInspectorError extends AdError {

    public AdInspectorError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
