// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation;

import androidx.annotation.NonNull;

public interface MaxAdListener {

    void onAdLoaded(@NonNull MaxAd ad);

    void onAdDisplayed(@NonNull MaxAd ad);

    void onAdHidden(@NonNull MaxAd ad);

    void onAdClicked(@NonNull MaxAd ad);

    void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error);

    void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error);
}
