// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Which mediation adapters answered a request. */
public final class ResponseInfo {

    @Nullable
    private final String mediationAdapterClassName;
    @NonNull
    private final List<AdapterResponseInfo> adapterResponses;

    public ResponseInfo(@Nullable String mediationAdapterClassName, @NonNull List<AdapterResponseInfo> adapterResponses) {
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.adapterResponses = adapterResponses;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    @NonNull
    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResponseInfo{adapter=" + mediationAdapterClassName + ", responses=" + adapterResponses + "}";
    }
}
