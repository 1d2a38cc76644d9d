/*
 * Wraps a ShowAdsCallback so that each overridden event runs the base handler first and then the
 * wrapped callback. Show success and show failure also log a Lib_Splash_request analytics event
 * with isShowed and the milliseconds since timeStartLoadAds.
 */
package com.google.ads.pro.manager

import android.os.Bundle
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class TimedShowAdsCallback(private val timeStartLoadAds: Long, private val callback: ShowAdsCallback) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()

        callback.onAdClosed()
    }

    override fun onGetReward(amount: Int, type: String) {
        super.onGetReward(amount, type)
        callback.onGetReward(amount, type)
    }

    override fun onShowFailed(message: String?) {
        super.onShowFailed(message)
        Firebase.analytics.logEvent("Lib_Splash_request",
            Bundle().apply {
                putBoolean("isShowed", false)
                // This expects timeStartLoadAds to be a System.currentTimeMillis value; for
                // example, a start of 1000 and a failure at 3500 log 2500.
                putLong("time", System.currentTimeMillis() - timeStartLoadAds)
            }
        )
        callback.onShowFailed(message)
    }

    override fun onShowSuccess() {
        super.onShowSuccess()
        Firebase.analytics.logEvent("Lib_Splash_request",
            Bundle().apply {
                putBoolean("isShowed", true)
                putLong("time", System.currentTimeMillis() - timeStartLoadAds)
            }
        )
        callback.onShowSuccess()
    }
}
