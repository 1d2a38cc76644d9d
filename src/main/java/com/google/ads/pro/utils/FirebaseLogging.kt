/*
 * Sends events to Firebase Analytics.
 */
package com.google.ads.pro.utils

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * JvmOverloads lets Java callers omit the bundle, and a debug log line comes before each event.
 */
@JvmOverloads
fun logFirebaseEvent(eventName: String, bundle: Bundle? = null) {
    Log.d("TAG", "logFirebaseEvent: $eventName")
    Firebase.analytics.logEvent(eventName, bundle)
}

fun logFirebaseScreen(screenName: String) {
    // Sends the standard screen_view event, using one name as both the screen name and the screen
    // class.
    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
        this@logEvent.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        this@logEvent.param(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
    }
}
