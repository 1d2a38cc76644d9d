// Stand-in for the AppsFlyer SDK (com.appsflyer; served, but its classes implement an interface of its
// optional licence-verification add-on, which is not on the class path, and the JVM refuses to load
// them, so AppsFlyerLib.init throws NoClassDefFoundError under Robolectric). Attribution is not rebuilt.
package com.appsflyer;

/** Would be told the install's attribution data; the app passes none. */
public interface AppsFlyerConversionListener {
}
