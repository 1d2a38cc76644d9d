// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.sdk;

/** What the SDK's set-up learned; without the ad service there is nothing to report. */
public final class AppLovinSdkConfiguration {
}
