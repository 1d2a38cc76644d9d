// Stand-in for Mintegral's revenue reporting (com.mbridge.msdk.out.reveue, not served). Ad services are
// not rebuilt: nothing is sent.
package com.mbridge.msdk.out.reveue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** One AdMob impression's revenue, tagged with the attribution platform and install id. */
public final class MBridgeRevenueParamsEntityForAdmob {

    @NonNull
    final String attributionPlatform;
    @NonNull
    final String attributionUserId;
    int precisionType;
    long valueMicros;
    @Nullable
    String currencyCode;
    @Nullable
    String responseInfo;

    public MBridgeRevenueParamsEntityForAdmob(@NonNull String attributionPlatform, @NonNull String attributionUserId) {
        this.attributionPlatform = attributionPlatform;
        this.attributionUserId = attributionUserId;
    }

    public void setAdmobRevenueInfo(int precisionType, long valueMicros, @Nullable String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public void setAdmobResponseInfo(@Nullable String responseInfo) {
        this.responseInfo = responseInfo;
    }
}
