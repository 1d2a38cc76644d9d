// Stand-in for AppsFlyer ad-revenue and purchase-connector add-ons (not served). Attribution is not
// rebuilt: nothing is sent.
package com.appsflyer.api;

/** The app store whose purchases are watched. */
public enum Store {
    GOOGLE
}
