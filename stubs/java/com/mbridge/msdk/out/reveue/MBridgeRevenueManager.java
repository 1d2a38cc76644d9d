// Stand-in for Mintegral's revenue reporting (com.mbridge.msdk.out.reveue, not served). Ad services are
// not rebuilt: nothing is sent.
package com.mbridge.msdk.out.reveue;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

/** Reports impression revenue to Mintegral; here each report is only written to the log. */
public final class MBridgeRevenueManager {

    private MBridgeRevenueManager() {
    }

    public static void track(@NonNull Context context, @NonNull MBridgeRevenueParamsEntityForAdmob params) {
        Log.d("MBridgeRevenueManager", params.attributionPlatform + "/" + params.attributionUserId + ": "
                + params.valueMicros + " micros " + params.currencyCode + " (precision " + params.precisionType + ")");
    }
}
