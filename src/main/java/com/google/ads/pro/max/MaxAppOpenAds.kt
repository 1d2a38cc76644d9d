/*
 * Loads and shows an AppLovin MAX app open ad on top of the InterstitialAds base, reporting
 * progress through isReadyShowAds and the base callbacks. Each loadAds call builds a fresh
 * MaxAppOpenAd, wires revenue logging and a listener, marks the status LOADING and starts the
 * load. Only a successful load stores that instance in ads for showAds to use. Failed loads are
 * retried on the main looper with growing delays until maxRetryAttempt is used up, and then the
 * status becomes ERROR. While an ad is on screen the shared
 * AppOpenAdsManager.isAdOtherShowFullScreen flag is set, and it is cleared when the ad is hidden.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.ranges.coerceAtMost

private const val TAG = "AdsManager"

class MaxAppOpenAds(
    activity: Activity,
    adsId: String,
    private var maxRetryAttempt: Int = 1,
    private var tagAds: String = "AppOpen",
) : InterstitialAds<MaxAppOpenAd>(activity, adsId) {

    /**
     * Number of retries made in the current load cycle; it is a Double so it feeds straight into
     * pow and coerceAtMost, and it is reset to 0 on success or when retries run out.
     */
    private var retryAttempt = 0.0

    override fun loadAds() {
        super.loadAds()
        val context = Utils.getContext()
        val maxAppOpenAd = MaxAppOpenAd(adsId, context)
        // Each paid impression is forwarded to LogPaidEvent, with tagAds used as both the
        // placement and the name.
        maxAppOpenAd.setRevenueListener { ad ->
            Log.d(TAG, "$tagAds onPaidEvent" + ad.revenue)
            LogPaidEvent.log(context = context, ad = ad, idPlacement = tagAds, adsName = tagAds)
        }
        // Start time of this load attempt, captured by the listener so it can report how long the
        // load took.
        val currentTime = System.currentTimeMillis()

        maxAppOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logFirebaseEvent("MAX_${adsId}_LoadDone")
                val timeLoad = System.currentTimeMillis() - currentTime
                logFirebaseEvent(
                    "MAX_${tagAds}_${adsId}_TimeLoadDone",
                    Bundle().apply { putLong("number", timeLoad) })
                Log.d(TAG, "$tagAds onAdLoaded ${ad.networkName}")
                // The new instance replaces ads only here, so showAds works with an instance that
                // has finished loading.
                ads = maxAppOpenAd
                retryAttempt = 0.0
                isReadyShowAds.value = InterstitialAds.Status.LOADED
                onLoadSuccess()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                Log.d(TAG, "$tagAds onAdDisplayed")
                // Set to true while this ad is on screen and cleared again in onAdHidden.
                AppOpenAdsManager.isAdOtherShowFullScreen = true
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                Log.d(TAG, "$tagAds onAdHidden")
                AppOpenAdsManager.isAdOtherShowFullScreen = false
                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                Log.d(TAG, "$tagAds onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                val errorParams = Bundle()
                errorParams.putString("error_ads", tagAds)
                errorParams.putString("error_id_ads", adsId)
                errorParams.putString("error_event", "onAdLoadFailed")
                errorParams.putInt("error_code", error.code)
                // Error messages are cut to 100 characters
                errorParams.putString(
                    "error_message",
                    if (error.message.length < 100) error.message else error.message.substring(0, 100)
                )
                Firebase.analytics.logEvent("DEV_ads_error", errorParams)
                val idCallBack = "MAX_${adsId}_LoadFail"
                val params = Bundle().apply {
                    putString("errormsg", error.message)
                }
                logFirebaseEvent(idCallBack, params)
                Log.d(TAG, "$tagAds onAdLoadFailed ($retryAttempt): ${error.message}")
                // With the default maxRetryAttempt of 1, the first failure (retryAttempt 0)
                // schedules a retry after 3^1 = 3 s; a second failure finds 1 > 1 false, resets
                // the counter and reports ERROR through onLoadFailed.
                if (maxRetryAttempt > retryAttempt) {
                    retryAttempt++
                    // Exponential backoff: 3^attempt seconds, exponent capped at 6
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        3.0.pow(
                            retryAttempt.coerceAtMost(6.0)
                        ).toLong()
                    )

                    // Because of the cap, the longest delay is 3^6 = 729 s. The retry reruns the
                    // whole of loadAds, which creates a new ad object and sets LOADING again.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ loadAds() }, delayMillis)
                } else {
                    retryAttempt = 0.0
                    isReadyShowAds.value = InterstitialAds.Status.ERROR
                    onLoadFailed(error.message)
                }
            }

            // Display failures are logged in the same DEV_ads_error format but are not retried;
            // the status goes back to NONE.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                val errorParams = Bundle()
                errorParams.putString("error_ads", tagAds)
                errorParams.putString("error_id_ads", adsId)
                errorParams.putString("error_event", "onAdDisplayFailed")
                errorParams.putInt("error_code", error.code)
                errorParams.putString(
                    "error_message",
                    if (error.message.length < 100) error.message else error.message.substring(0, 100)
                )
                Firebase.analytics.logEvent("DEV_ads_error", errorParams)
                Log.d(TAG, "$tagAds onAdDisplayFailed: ${error.message}")
                isReadyShowAds.value = InterstitialAds.Status.NONE
                onShowFailed(error.message)
            }
        })
        Log.d(TAG, "$tagAds loadAds")
        // LOADING is set just before the load starts; the listener later moves it to LOADED, or to
        // ERROR once retries are used up.
        isReadyShowAds.value = InterstitialAds.Status.LOADING
        maxAppOpenAd.loadAd()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        // Only an ad reporting isReady is shown; otherwise the status is reset to NONE and the
        // failure is reported, with no new load started.
        if (ads?.isReady == true) {
            ads?.showAd()
        } else {
            isReadyShowAds.value = InterstitialAds.Status.NONE
            onShowFailed("Ads are not ready")
        }
    }

}
