// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** What an impression paid; the stand-in never pays, so none is ever made. */
public final class AdValue {

    private final int precisionType;
    @NonNull
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
