/*
 * Wraps an AdMob rewarded interstitial ad in the InterstitialAds base and follows the same load,
 * store, show and callback path as the plain rewarded wrapper. loadAds sets LOADING, and on
 * success it attaches the shared full-screen callback and a paid-event listener, stores the ad and
 * sets LOADED. showAds shows the stored ad and forwards the reward to onGetReward. Load and show
 * failures are also sent straight to Firebase Analytics as DEV_ads_error events, which carry the
 * error code along with tagAds and adsId. The inner callback toggles
 * AppOpenAdsManager.isAdOtherShowFullScreen and resets the status to NONE after a show or a show
 * failure.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * tagAds has a default but is followed by parameters without one, so a caller who leaves tagAds at
 * its default must pass idShowAds and idAdsName by name.
 */
class AdmobRewardInterstitialAds(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "RewardedInterstitial",
    val idShowAds: String,
    val idAdsName: String,
) : InterstitialAds<RewardedInterstitialAd>(activity, adsId) {

    /**
     * The getter creates the callback on first read and reuses that instance for every ad this
     * object loads.
     */
    private var admobRewardCallback: RewardInterstitialFullScreenCallback? = null
        get() {
            if (field == null) {
                field = RewardInterstitialFullScreenCallback()
            }
            return field
        }

    override fun loadAds() {
        super.loadAds()

        // Exceptions thrown while starting the load are logged and reported through onLoadFailed,
        // the same as an SDK failure.
        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            Log.d("AdsManager", "$tagAds loadAds")

            isReadyShowAds.value = Status.LOADING
            // The load time logged in onAdLoaded is measured from this timestamp in milliseconds.
            val startLoadTime = System.currentTimeMillis()
            RewardedInterstitialAd.load(context, adsId, adRequest, object : RewardedInterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The DEV_ads_error event carries the numeric error code and a message cut to
                    // 100 characters. A 240-character message keeps its first 100.
                    Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                        putString("error_ads", tagAds)
                        putString("error_id_ads", adsId)
                        putString("error_event", "onAdFailedToLoad")
                        putInt("error_code", loadAdError.code)
                        putString(
                            "error_message",
                            if (loadAdError.message.length < 100) loadAdError.message else loadAdError.message.substring(0, 100)
                        )
                    })

                    // This event sends the full load error message without truncation.
                    logFirebaseEvent(
                        "AM_${idAdsName}_LoadFail",
                        bundleOf("errormsg" to loadAdError.message)
                    )
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    logFirebaseEvent(
                        "AM_${idAdsName}_TimeLoadDone",
                        bundleOf("number" to (System.currentTimeMillis() - startLoadTime))
                    )

                    // The callback must be attached before show so that display, failure and
                    // dismissal reach this object.
                    rewardedAd.fullScreenContentCallback = admobRewardCallback
                    // Each paid event is forwarded with the response info, the unit id, idShowAds
                    // and tagAds.
                    rewardedAd.setOnPaidEventListener {
                        Log.d("AdsManager", "$tagAds onPaidEvent")
                        LogPaidEvent.log(
                            context,
                            it,
                            rewardedAd.responseInfo.toString(),
                            adsId,
                            idShowAds,
                            tagAds
                        )
                    }
                    // Qualified to make clear it sets the wrapper's own ads field from inside the
                    // anonymous load callback. The field is set before the status becomes LOADED.
                    this@AdmobRewardInterstitialAds.ads = rewardedAd
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }
            })
        } catch (e: Exception) {
            logFirebaseEvent("AM_${idAdsName}_LoadFailTryCatch", bundleOf("errormsg" to e.message))
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            // With no loaded ad, ads is null and the call does nothing. The lambda runs only when
            // the SDK reports an earned reward.
            ads?.show(activity) { rewardItem ->
                Log.d("AdsManager", "$tagAds onUserEarnedReward: amount=${rewardItem.amount}, type=${rewardItem.type}")
                onGetReward(rewardItem.amount, rewardItem.type)
            }
        } catch (_: Exception) {
            // A show exception is only logged. onShowFailed is not called.
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }

    }

    private inner class RewardInterstitialFullScreenCallback : FullScreenContentCallback() {

        override fun onAdClicked() {
            Log.d("AdsManager", "$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            logFirebaseEvent("AM_${idShowAds}_Closed")
            Log.d("AdsManager", "$tagAds onAdDismissedFullScreenContent")
            // Cleared here after being set to true in onAdShowedFullScreenContent, so the flag
            // stays true only while this ad is on screen.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Sends the error code to DEV_ads_error and a message cut to 100 characters to both
            // events before the status is reset.
            Firebase.analytics.logEvent("DEV_ads_error", Bundle().apply {
                putString("error_ads", tagAds)
                putString("error_id_ads", adsId)
                putString("error_event", "onAdFailedToShowFullScreenContent")
                putInt("error_code", adError.code)
                putString(
                    "error_message",
                    if (adError.message.length < 100) adError.message else adError.message.substring(0, 100)
                )
            })

            Log.d("AdsManager", "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            logFirebaseEvent(
                "AM_${idShowAds}_FDisplay",
                bundleOf("errormsg" to if (adError.message.length < 100) adError.message else adError.message.substring(0, 100))
            )
            // A show failure clears readiness before onShowFailed runs, so the handler sees NONE.
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("AdsManager", "$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("AdsManager", "$tagAds onAdShowedFullScreenContent")
            logFirebaseEvent("AM_${idShowAds}_Displayed")
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            // A displayed ad is marked not ready before onShowSuccess runs.
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }
}
