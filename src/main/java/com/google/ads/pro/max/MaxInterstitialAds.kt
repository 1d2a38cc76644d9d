/*
 * Loads and shows an AppLovin MAX interstitial through the shared InterstitialAds base, tracking
 * progress in isReadyShowAds. The status is LOADING when a load starts, LOADED once MAX reports
 * success, and NONE after a display or a failed show. loadAds creates a new MaxInterstitialAd on
 * each call but stores it in ads only when it loads. showInterAds checks that stored ad's
 * readiness and either shows it or reports a failure. showInterAds also records the placement id
 * first, so the listener's events and the revenue log can carry it.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class MaxInterstitialAds(
    activity: Activity,
    adsId: String,
    private var tagAds: String = "Interstitial",
) : InterstitialAds<MaxInterstitialAd>(
    activity = activity,
    adsId = adsId
) {
    /**
     * The placement id from the latest showInterAds call, read by the listener and the revenue
     * callback, which fire after the show starts.
     */
    private var _idShowAds = ""
    override fun loadAds() {
        super.loadAds()
        val context = Utils.context
        val interstitialAd = MaxInterstitialAd(adsId, context)
        interstitialAd.setRevenueListener { ad ->
            Log.d("AdsManager", "${tagAds} onPaidEvent${Gson().toJson(ad.revenue)}")
            LogPaidEvent.log(
                context,
                ad,
                _idShowAds,
                tagAds
            )
        }
        // Captured separately for each load call, so each listener measures only its own load.
        val startTime = System.currentTimeMillis()

        logFirebaseEvent("MAX_${tagAds}_CallLoad")
        try {
                interstitialAd.setListener(object : MaxAdListener {
                    override fun onAdLoaded(ad: MaxAd) {
                        logFirebaseEvent("MAX_${tagAds}_LoadDone")
                        val timeLoad = System.currentTimeMillis()-startTime
                        Log.d("TAG", "logFirebaseEvent: TimeLoadDOne ${timeLoad}")
                        val bundle = Bundle().apply {
                            putLong("number",timeLoad)
                        }
                        logFirebaseEvent("MAX_${tagAds}_TimeLoadDone",bundle)
                        Log.d("AdsManager", "${tagAds} onAdLoaded ${ad.networkName}${Gson().toJson(ad.revenue)}")
                        // Set only on success, so a failed load leaves any earlier loaded ad in
                        // ads.
                        ads = interstitialAd
                        isReadyShowAds.value = Status.LOADED
                        onLoadSuccess()
                    }

                    override fun onAdDisplayed(ad: MaxAd) {
                        logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Displayed")
                        // Raised while the interstitial covers the screen and lowered again in
                        // onAdHidden.
                        AppOpenAdsManager.isAdOtherShowFullScreen = true
                        // The last interstitial time is updated only when
                        // MaxManager.instance.isAdsStorageExists returns true for this unit id.
                        if(MaxManager.instance.isAdsStorageExists(adsId)){
                            AdsManager.setLastInterstitialTimeClick(System.currentTimeMillis())
                        }
                        // Resets the status once the ad is displayed, so callers no longer see it
                        // as LOADED.
                        isReadyShowAds.setValue(Status.NONE)
                        onShowSuccess()
                    }

                    override fun onAdHidden(ad: MaxAd) {
                        logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_Closed")
                        Log.d("AdsManager", "${tagAds} onAdHidden")
                        AppOpenAdsManager.isAdOtherShowFullScreen = false
                        onAdClosed()
                    }

                    override fun onAdClicked(ad: MaxAd) {
                        Log.d("AdsManager", "${tagAds} onAdClicked")
                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                        logFirebaseEvent("MAX_${tagAds}_LoadFail", bundleOf("errormsg" to error.message))
                        onLoadFailed(error.message)
                    }

                    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                        logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_FDisplay", bundleOf("errormsg" to error.message))
                        // A display failure also resets the status, the same as a successful
                        // display.
                        isReadyShowAds.setValue(Status.NONE)
                        onShowFailed(error.message)
                    }
                })
        } catch (ex: Exception) {
            // Only exceptions from setListener are caught here; the status update and loadAd below
            // still run.
            logFirebaseEvent("MAX_${tagAds}_LoadFailTryCatch", bundleOf("errormsg" to ex.message))
        }
        Log.d("AdsManager", "${tagAds} loadAds")
        // Set before loadAd, so a callback that fires quickly replaces LOADING rather than being
        // overwritten by it.
        isReadyShowAds.value = Status.LOADING
        interstitialAd.loadAd()
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            _idShowAds = idShowAds
            // This is false when ads is null, which happens before the first successful load.
            if (ads?.isReady == true) {
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_CallShow")
                ads?.showAd()
            }else{
                logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_NotAvailable")
                isReadyShowAds.setValue(Status.NONE)
                // A show request with no ready ad follows the same path as a display failure: the
                // status goes to NONE and onShowFailed is called.
                onShowFailed("Ads are not ready")
            }
        } catch (ex: Exception) {
            logFirebaseEvent("MAX_${tagAds}_${_idShowAds}_ShowFTryC")
        }
    }
}
