/*
 * Shows a loaded AdMob app-open ad through the inherited InterstitialAds flow and sends its
 * full-screen events back to the base class. showAds attaches one lazily created callback before
 * calling show, so every event from that ad goes through AdmobAppOpenCallback. The callback sets
 * the shared AppOpenAdsManager.isAdOtherShowFullScreen flag to true when the ad appears and back
 * to false when it is dismissed. It also resets isReadyShowAds to NONE on both a successful show
 * and a failed show.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class AdmobAppOpenAds constructor(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "AdmobAppOpen"
) :
    InterstitialAds<AppOpenAd>(activity, adsId) {

    override fun loadAds() {
        super.loadAds()
    }

    private var appOpenCallback: AdmobAppOpenCallback? = null

    /**
     * Creates the callback on first access and reuses that same instance for every later show.
     */
    private val admobAppOpenCallback get(): AdmobAppOpenCallback {
        if(appOpenCallback == null){
            appOpenCallback = AdmobAppOpenCallback()
        }
        return appOpenCallback!!
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // Nothing happens when no ad has been loaded. The callback must be set before show, or the
        // shown and dismissed events would not reach this class.
        ads?.let {
            it.fullScreenContentCallback = admobAppOpenCallback
            ads?.show(activity)
        }
    }

    private inner class AdmobAppOpenCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Log.d("AdsManager", "$tagAds onAdDismissedFullScreenContent")
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Log the reason for failure.
            val params = Bundle()
            params.putString("error_ads", tagAds)
            params.putString("error_id_ads", adsId)
            params.putString("error_event","onAdFailedToShowFullScreenContent")
            params.putInt("error_code",adError.code)
            // Messages of 100 characters or more are cut to their first 100 before logging; for
            // example, a 140-character message is logged as characters 0 to 99.
            params.putString("error_message",if(adError.message.length < 100) adError.message else adError.message.substring(0,100))
            Firebase.analytics.logEvent("DEV_ads_error",params)
            Log.d("AdsManager", "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("AdsManager", "$tagAds onAdImpression")
        }

        override fun onAdClicked() {
            Log.d("AdsManager", "$tagAds onAdClicked")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("AdsManager", "$tagAds onAdShowedFullScreenContent")
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowSuccess()
        }
    }

}
