// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Why an ad could not be had or shown. */
public class AdError {

    private final int code;
    @NonNull
    private final String message;
    @NonNull
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
