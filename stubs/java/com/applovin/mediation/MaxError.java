// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation;

import androidx.annotation.NonNull;

/** Why an ad could not be loaded or shown. */
public interface MaxError {

    /** The code MAX gives when no network had an ad for the request. */
    int NO_FILL = 204;

    int getCode();

    @NonNull
    String getMessage();

    /** The error of every load here: no network had an ad. */
    @NonNull
    static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @NonNull
            @Override
            public String getMessage() {
                return "No Fill";
            }

            @NonNull
            @Override
            public String toString() {
                return "MaxError{code=" + NO_FILL + ", message=No Fill}";
            }
        };
    }
}
