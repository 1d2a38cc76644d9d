/*
 * Wraps an AdMob rewarded ad in the InterstitialAds base. loadAds requests an ad, and on success
 * it stores the ad in ads, attaches the shared full-screen callback and a paid-event listener, and
 * sets isReadyShowAds to LOADED. showAds then shows the stored ad and passes any earned reward to
 * onGetReward. The inner callback reports show, show failure and dismissal back to the base hooks,
 * and keeps AppOpenAdsManager.isAdOtherShowFullScreen true while the ad covers the screen. Load
 * steps log Firebase events keyed by idAdsName, and show steps log events keyed by idShowAds.
 */
package com.google.ads.pro.admob

import android.app.Activity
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
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AdmobRewardAds(
    activity: Activity,
    adsId: String,
    val idShowAds: String,
    val idAdsName: String,
) : InterstitialAds<RewardedAd>(activity, adsId) {

    private val tagAds = "Reward"
    /**
     * The getter creates one RewardFullScreenCallback on first read and returns that same instance
     * afterwards, so every ad this object loads reports to it.
     */
    private var admobRewardCallback: RewardFullScreenCallback? = null
        get() {
            if (field == null) {
                field = RewardFullScreenCallback()
            }
            return field
        }

    override fun loadAds() {
        super.loadAds()

        // An exception thrown while building the request or starting the load is logged and sent
        // to onLoadFailed, like an SDK load failure.
        try {
            val adRequest = AdRequest.Builder().build()
            val context = Utils.context
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            Log.d("AdsManager", "$tagAds loadAds")
            // The status moves to LOADING here, to LOADED in onAdLoaded, and to NONE once the ad
            // shows or fails to show.
            isReadyShowAds.value = Status.LOADING

            // The start time is taken before the request, so TimeLoadDone reports elapsed
            // milliseconds: a load started at 1000 that finishes at 3500 logs 2500.
            val startLoadTime = System.currentTimeMillis()
            RewardedAd.load(context, adsId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The error message is cut to at most 100 characters. A 150-character message
                    // is sent as its first 100 characters, and a 99-character message is sent
                    // whole.
                    logFirebaseEvent(
                        "AM_${idAdsName}_LoadFail",
                        bundleOf("errormsg" to if (loadAdError.message.length < 100) loadAdError.message else loadAdError.message.substring(
                            0,
                            100
                        ))
                    )
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    logFirebaseEvent(
                        "AM_${idAdsName}_TimeLoadDone",
                        bundleOf("number" to System.currentTimeMillis() - startLoadTime)
                    )

                    // The callback is attached before the ad is stored, so show and dismiss events
                    // from a later showAds reach this object.
                    rewardedAd.fullScreenContentCallback = admobRewardCallback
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
                    // The ad is stored before the status becomes LOADED, so code reacting to
                    // LOADED already finds ads set.
                    ads = rewardedAd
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
            // If no ad has loaded, ads is null and nothing is shown. No callback fires in that
            // case.
            ads?.show(activity) { rewardItem ->
                Log.d("AdsManager", "$tagAds onUserEarnedReward: amount=${rewardItem.amount}, type=${rewardItem.type}")
                onGetReward(rewardItem.amount, rewardItem.type)
            }
        } catch (_: Exception) {
            // A show exception is only logged. onShowFailed is not called and the status is left
            // as it was.
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }

    }

    /**
     * Declared inner so it can read tagAds and idShowAds and call the base hooks of the enclosing
     * instance.
     */
    private inner class RewardFullScreenCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("AdsManager", "$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("AdsManager", "$tagAds onAdDismissedFullScreenContent")
            logFirebaseEvent("AM_${tagAds}_${idShowAds}_Close")
            // Set back to false on dismissal after being set to true in
            // onAdShowedFullScreenContent.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // The logging is guarded so that a failure while building the bundle still lets the
            // status reset and onShowFailed run.
            try {
                logFirebaseEvent(
                    "AM_${tagAds}_${idShowAds}_FDisplay",
                    bundleOf("errormsg" to if (adError.message.length < 100) adError.message else adError.message.substring(
                        0,
                        100
                    ))
                )
            } catch (_: Exception) {
                logFirebaseEvent("AM_${tagAds}_${idShowAds}_ShowFTryC")
            }
            Log.d("AdsManager", "$tagAds onAdFailedToShowFullScreenContent: ${adError.message}")
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("AdsManager", "$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_${tagAds}_${idShowAds}_Show")
            Log.d("AdsManager", "$tagAds onAdShowedFullScreenContent")
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            // Marks the stored ad as no longer ready once it is on screen.
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }
}
