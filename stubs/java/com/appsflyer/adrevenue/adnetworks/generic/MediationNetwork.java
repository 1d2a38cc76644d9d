// Stand-in for AppsFlyer ad-revenue and purchase-connector add-ons (not served). Attribution is not
// rebuilt: nothing is sent.
package com.appsflyer.adrevenue.adnetworks.generic;

/** The mediation platform an ad's revenue came through. */
public enum MediationNetwork {
    googleadmob,
    applovinmax
}
