/*
 * Loads and shows an AppLovin MAX rewarded ad through the InterstitialAds base. Each SDK listener
 * callback becomes a Firebase event, a change of isReadyShowAds and a call to the matching base
 * hook: onLoadSuccess, onShowSuccess, onAdClosed, onGetReward, onLoadFailed or onShowFailed.
 * loadAds must run before showAds, because only its onAdLoaded callback stores the SDK instance in
 * ads. Until then, showAds reports a show failure. Status moves to LOADING when the request is
 * made, to LOADED when it succeeds, and back to NONE once the ad is displayed or fails to show.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent

class MaxRewardAds(
    activity: Activity,
    adsId: String,
    private var maxRetryAttempt: Int = 1,
    private var tagAds: String = "Reward",
    val idShowAds: String
) : InterstitialAds<MaxRewardedAd>(activity, adsId) {
    private var retryAttempt = 0.0

    override fun loadAds() {
        super.loadAds()
        // Event names follow MAX_<tagAds>_<idShowAds>_<step>; for example, the default tag with
        // idShowAds "home" logs "MAX_Reward_home_CallLoad".
        logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallLoad")
        try {
            val maxRewardAd = MaxRewardedAd.getInstance(adsId, activity)
            // Revenue is logged through LogPaidEvent with the same idShowAds and tagAds used in
            // the event names.
            maxRewardAd.setRevenueListener {adValue: MaxAd ->
                Log.d("AdsManager","$tagAds onPaidEvent" + adValue.revenue)
                LogPaidEvent.log(activity, adValue, idShowAds, tagAds)
            }
            // Taken before the listener is attached and the request is made, so onAdLoaded can log
            // the load time in milliseconds; a start at 1200 and a finish at 3700 logs 2500.
            val timeStartLoadAds = System.currentTimeMillis()
            // The listener is set before loadAd is called, so callbacks for this request reach it.
            maxRewardAd.setListener(object : MaxRewardedAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_LoadDone")
                    val timeStopLoadAds = System.currentTimeMillis()
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_TimeLoadDone", Bundle().apply {
                            putLong("number", timeStopLoadAds - timeStartLoadAds)
                        })
                    Log.d("AdsManager",
                        "$tagAds onAdLoaded " + ad.revenue
                    )
                    // ads is assigned only here, so showAds can find a ready ad only after a load
                    // has succeeded.
                    this@MaxRewardAds.ads = maxRewardAd
                    retryAttempt = 0.0
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d("AdsManager",tagAds + " onAdDisplayed")
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_Displayed")
                    // Marks another full-screen ad as showing for AppOpenAdsManager; onAdHidden
                    // sets the flag back to false.
                    AppOpenAdsManager.isAdOtherShowFullScreen = true
                    // The loaded ad is consumed once displayed, so the status no longer reports it
                    // as ready.
                    isReadyShowAds.value = Status.NONE
                    onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d("AdsManager",tagAds + " onAdHidden")
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_Closed")
                    AppOpenAdsManager.isAdOtherShowFullScreen = false
                    onAdClosed()
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("AdsManager",tagAds + " onAdClicked")
                }

                override fun onAdLoadFailed(
                    adUnitId: String,
                    error: MaxError
                ) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_LoadFail",
                        Bundle().apply {
                            // Keeps at most the first 100 characters of the message; a
                            // 150-character message logs characters 0 to 99.
                            putString(
                                "errormsg",
                                if (error.message.length < 100) error.message else error.message.substring(
                                    0,
                                    100
                                )
                            )
                        }
                    )
                    onLoadFailed(error.message)
                }

                override fun onAdDisplayFailed(
                    ad: MaxAd,
                    error: MaxError
                ) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_FDisplay")
                    Log.d("AdsManager",tagAds + " onAdDisplayFailed: " + error.message)
                    // A failed show also clears the status, as a successful display does.
                    isReadyShowAds.value = Status.NONE
                    onShowFailed(error.message)
                }

                override fun onUserRewarded(
                    ad: MaxAd,
                    reward: MaxReward
                ) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_ClickButtonDone")
                    Log.d("AdsManager",tagAds + " onUserRewarded: amount=" + reward.amount + ", label=" + reward.label)
                    // Hands the SDK's reward amount and label to the base hook; closing is
                    // reported separately through onAdHidden.
                    onGetReward(reward.amount, reward.label)
                }
            })
            Log.d("AdsManager",tagAds + " loadAds")
            isReadyShowAds.value = Status.LOADING
            maxRewardAd.loadAd()
        } catch (e: Exception) {
            // Covers exceptions thrown while setting up or starting the request; this event name
            // leaves out tagAds.
            logFirebaseEvent(
                "MAX_${idShowAds}_LoadFailTryCatch",
                Bundle().apply { putString("errormsg", e.message) })
            onLoadFailed(e.message)
        }
        // Runs whether the request was issued or setup threw.
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            // A missing ad and an ad that is not yet ready are both handled by the else branch: a
            // NotAvailable event, status NONE and onShowFailed.
            if (ads != null && ads!!.isReady) {
                logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallShow")
                ads?.showAd()
            } else {
                logFirebaseEvent("MAX_${tagAds}_${idShowAds}_NotAvailable")
                isReadyShowAds.value = Status.NONE
                onShowFailed("Ads are not ready")
            }
        } catch (e: Exception) {
            // An exception thrown while showing only logs this event.
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }
}
