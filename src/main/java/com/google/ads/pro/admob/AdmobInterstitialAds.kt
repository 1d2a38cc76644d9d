/*
 * Loads and shows an AdMob interstitial through the Google Mobile Ads SDK, built on an inherited
 * interstitial base class. loadAds marks the shared status LOADING and requests an ad. On success
 * it attaches a full-screen callback and a paid-event listener, stores the ad, marks it LOADED and
 * calls onLoadSuccess; errors go to onLoadFailed. showInterAds records the placement id in
 * _idShowAds before showing, so later analytics events and paid-event logs carry that id. The
 * inner callback then updates the app-open flag, the status and the base hooks when the ad is
 * shown, fails to show or is dismissed.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialAds (activity: Activity,adsId: String, val idAdsName: String) : InterstitialAds<InterstitialAd>(activity,adsId) {

    /**
     * Written only by showInterAds and read by the paid-event listener and the callback, so their
     * events name the placement shown most recently.
     */
    private var _idShowAds = ""


    /**
     * Built on first read and then kept, so every ad loaded by this instance reports to the same
     * callback object.
     */
    private var admobInterstitialCallback: AdmobFullScreenContentCallback? = null
        get() {
            if (field == null) field = AdmobFullScreenContentCallback()
            return field
        }

    private val tagAds = "Interstitial"

    override fun loadAds() {
        super.loadAds()
        try {
            val adRequest = AdRequest.Builder().build()
            val mContext = Utils.context
            Log.d("AdsManager", "$tagAds loadAds")
            isReadyShowAds.value = Status.LOADING
            val mLoadTime = System.currentTimeMillis()
            logFirebaseEvent("AM_" + idAdsName + "_CallLoad")
            InterstitialAd.load(mContext, adsId, adRequest, object :
                InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    logFirebaseEvent(
                        "AM_${idAdsName}_LoadFail", Bundle().apply {
                            // Long messages are cut to their first 100 characters: a 150-character
                            // message keeps characters 0 to 99, and shorter ones are sent whole.
                            putString("errormsg", if(loadAdError.message.length<100){
                                loadAdError.message
                            }else{
                                loadAdError.message.substring(0,100)
                            })
                        }
                    )
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    logFirebaseEvent("AM_" + idAdsName + "_LoadDone")
                    // Elapsed milliseconds since the request was made: a start at 1000 and a load
                    // at 3500 logs 2500 under "number".
                    val loadTime = System.currentTimeMillis() - mLoadTime // time for Done ads
                    Log.d("TAG", "logFirebaseEvent: TimeLoadDOne $loadTime")
                    logFirebaseEvent("AM_" + idAdsName + "_TimeLoadDone", Bundle().apply {
                        putLong("number", loadTime)
                    })

                    interstitialAd.fullScreenContentCallback = admobInterstitialCallback
                    interstitialAd.onPaidEventListener = OnPaidEventListener { adValue ->
                        Log.d("AdsManager", "$tagAds onPaidEvent")
                        LogPaidEvent.log(
                            mContext,
                            adValue,
                            interstitialAd.responseInfo.toString(),
                            adsId,
                            _idShowAds,
                            tagAds
                        )
                    }
                    // The ad is stored before the status becomes LOADED and before onLoadSuccess
                    // runs, so code that reacts to either already sees it.
                    ads = interstitialAd
                    isReadyShowAds.value = Status.LOADED
                    onLoadSuccess()
                }
            }
            )
        } catch (e: Exception) {
            // Exceptions thrown while the request is built or issued go to the same onLoadFailed
            // path as SDK load errors, under their own event name.
            logFirebaseEvent(
                "AM_" + idAdsName + "_LoadFailTryCatch", Bundle().apply {
                    putString("errormsg", e.message)
                }
            )
            onLoadFailed(e.message)
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            // With no stored ad the safe call does nothing, so no show callback fires.
            ads?.show(activity)

        } catch (e: Exception) {
            logFirebaseEvent("AM_"+_idShowAds+"_ShowFTryC")
        }
    }

    override fun showInterAds(idShowAds: String) {
        super.showInterAds(idShowAds)
        try {
            _idShowAds = idShowAds
            // Availability only decides which event is logged; the show is attempted in both
            // cases.
            if (isAvailable()){
                logFirebaseEvent("AM_"+ _idShowAds +"_CallShow")
            }else{
                logFirebaseEvent("AM_"+ _idShowAds +"_NotAvailable")
            }
            ads?.show(activity)
        } catch (e: Exception) {
            logFirebaseEvent("AM_"+ _idShowAds +"_ShowFTryC")
        }
    }

    private inner class AdmobFullScreenContentCallback : FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("AdsManager", "$tagAds onAdClicked")
        }

        override fun onAdDismissedFullScreenContent() {
            logFirebaseEvent("AM_"+ _idShowAds +"_Closed")
            Log.d("AdsManager", "$tagAds onAdDismissedFullScreenContent")
            // Clears the shared flag that onAdShowedFullScreenContent sets, once the interstitial
            // leaves the screen.
            AppOpenAdsManager.isAdOtherShowFullScreen = false
            onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            logFirebaseEvent(
                "AM_"+ _idShowAds +"_FDisplay", Bundle().apply {
                    putString("errormsg", if(adError.message.length<100){
                        adError.message
                    }else{
                        adError.message.substring(0,100)
                    })
                }
            )
            // Status drops to NONE here and after a successful show, so it returns to LOADED only
            // through another loadAds.
            isReadyShowAds.value = Status.NONE
            onShowFailed(adError.message)
        }

        override fun onAdImpression() {
            Log.d("AdsManager", "$tagAds onAdImpression")
        }

        override fun onAdShowedFullScreenContent() {
            logFirebaseEvent("AM_"+ _idShowAds +"_Displayed")
            Log.d("AdsManager", "$tagAds onAdShowedFullScreenContent")
            AppOpenAdsManager.isAdOtherShowFullScreen = true
            // The click time is recorded only when AdmobManager reports storage for this ad id;
            // otherwise the last interstitial time stays unchanged.
            if (AdmobManager.getInstance().isAdsStorageExists(adsId)) AdsManager.setLastInterstitialTimeClick(
                System.currentTimeMillis())
            isReadyShowAds.value = Status.NONE
            onShowSuccess()
        }
    }

}
