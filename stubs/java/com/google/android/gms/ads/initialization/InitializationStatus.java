// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads.initialization;

/** How the set-up went: done, with no mediation adapters to report on. */
public final class InitializationStatus {
}
