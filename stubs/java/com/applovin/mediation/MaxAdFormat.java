// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation;

import androidx.annotation.NonNull;

/** The kind of an ad. */
public final class MaxAdFormat {

    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");

    @NonNull
    private final String label;

    private MaxAdFormat(@NonNull String label) {
        this.label = label;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    @Override
    public String toString() {
        return "MaxAdFormat{label=" + label + "}";
    }
}
