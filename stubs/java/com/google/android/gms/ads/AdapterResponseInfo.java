// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** One mediation adapter's answer to a request. */
public final class AdapterResponseInfo {

    @NonNull
    private final String adapterClassName;

    public AdapterResponseInfo(@NonNull String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @NonNull
    public String getAdapterClassName() {
        return adapterClassName;
    }

    @NonNull
    @Override
    public String toString() {
        return adapterClassName;
    }
}
