// Stand-in for the AdMob mediation adapter class (com.google.ads.mediation.admob, part of the Google
// Mobile Ads SDK, not served). The app names it only as the key of a request's network extras.
package com.google.ads.mediation.admob;

/** The adapter whose extras carry AdMob's own request options (such as a collapsible banner). */
public final class AdMobAdapter {
}
