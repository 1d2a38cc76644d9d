// Stand-in for the maker's consent library (com.consent.ConsentManager, a wrapper over Google's
// consent SDK), which is not in this repository: consent is given and the user is not under GDPR.
package com.consent

import android.app.Activity

/** Answers the ads code's consent questions: ads may be shown, no GDPR consent form applies. */
class ConsentManager(activity: Activity) {

    fun canShowAds(activity: Activity): Boolean = true

    fun isGDPR(activity: Activity): Boolean = false
}
