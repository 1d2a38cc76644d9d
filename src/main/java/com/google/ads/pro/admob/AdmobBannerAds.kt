/*
 * Builds, loads and places an AdMob banner AdView inside a FrameLayout, and reports each step as a
 * Firebase event named from idAdsName or idShowAds. loadAds creates a new AdView and can request a
 * collapsible banner. It wires listeners that call the inherited onLoadSuccess, onLoadFailed and
 * onShowSuccess hooks, then stores the view in ads. showAds may run before or after the load
 * finishes: on the next UI pass it moves the AdView held in ads into the given container, hiding
 * it while isLoading is true. The load listener then makes the view visible and removes the
 * shimmer. pauseAds, resumeAds and destroyAds forward to the AdView, and destroyAds also drops the
 * reference.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

class AdmobBannerAds constructor(
    activity: Activity, container: FrameLayout?,
    adsId: String,
    private var adSize: AdSize? = null,
    private var collapsibleType: String? = null,
    val idShowAds: String, val idAdsName: String
) :
    BannerAds<AdView>(activity, container, adsId) {
    private val tagAds: String = "Banner"
    /**
     * Guards showAds against overlapping calls. It is set before the container is posted to, and
     * it is cleared only inside that posted block or when the container is null.
     */
    private var isRunShowAds = false

    /**
     * Recomputed on each read by dividing the screen width in pixels by the density to get dp; for
     * example, 1080 px at density 2.75 gives 392 dp. It then requests an anchored adaptive size
     * for that width in the current orientation, and it is used only when no adSize was passed in.
     */
    private val adSizeDefault: AdSize
        get() {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels = outMetrics.widthPixels.toFloat()

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

        }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.let {
            it.destroy()
        }
        // Once ads is null, a later showAds finds no view and logs NotAvailable until loadAds
        // creates a new AdView.
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("AM_${idAdsName}_Show")
        try {
            logFirebaseEvent("AM_${idAdsName}_CallLoad")
            val adRequest: AdRequest.Builder = AdRequest.Builder()
            val mainContext = Utils.context
            // Only the exact strings "top" and "bottom" add the collapsible extra for the AdMob
            // adapter; any other value, including null, requests a normal banner.
            if (collapsibleType == "top" || collapsibleType == "bottom") {
                val extras = Bundle()
                extras.putString("collapsible", collapsibleType)
                adRequest.addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    extras
                )
            }
            val adView = AdView(mainContext)
            // An explicit adSize takes priority; otherwise the adaptive default is computed at
            // this point.
            adView.adSize = adSize ?: adSizeDefault
            adView.adUnitId = adsId

            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    logFirebaseEvent("AM_${idShowAds}_Click")
                    Log.d("AdsManager", "$tagAds onAdClicked")
                    // Code to be executed when the user clicks on an ad.
                    AppOpenAdsManager.isAdOtherClicked = true
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("AdsManager", "$tagAds onAdClosed")
                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.let {
                            val lp: ViewGroup.LayoutParams = it.layoutParams
                            // For a collapsible banner, the container height is reset to the ad
                            // height converted from dp to pixels; for example, 50 dp at density 3
                            // gives 150 px. If ads or its size is null, the height becomes 0.
                            lp.height = AppLovinSdkUtils.dpToPx(mainContext, ads?.adSize?.height ?: 0)
                            it.layoutParams = lp
                        }
                    }

                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    val event = "AM_${idAdsName}_LoadFail"
                    val params = Bundle()
                    // Messages of 100 characters or more are cut to their first 100 before
                    // logging.
                    params.putString("errormsg",if(adError.message.length < 100) adError.message else adError.message.substring(0,100))

                    logFirebaseEvent(event, params)
                    onLoadFailed(adError.message)
                }

                override fun onAdImpression() {
                    logFirebaseEvent("AM_${idShowAds}_PassedLogic")
                    super.onAdImpression()
                    Log.d("AdsManager", "$tagAds onAdImpression")
                    onShowSuccess()
                }

                override fun onAdLoaded() {
                    logFirebaseEvent("AM_${idAdsName}_LoadDone")
                    val event = "AM_${idAdsName}_TimeLoadDone"
                    val params = Bundle()
                    // Logs the time since the mark set just before loadAd; for example, marked at
                    // 1000 ms and loaded at 3500 ms gives 2500. It then moves the mark to now, so
                    // any later onAdLoaded on this view is timed from this load.
                    params.putLong("number", System.currentTimeMillis() - getTimeLoadAds())
                    logFirebaseEvent(event, params)
                    setTimeLoadAds(System.currentTimeMillis())
                    super.onAdLoaded()
                    Log.d("AdsManager", "$tagAds onAdLoaded")
                    onLoadSuccess()
                    // A view that showAds added while loading was left INVISIBLE. It becomes
                    // visible here, and the shimmer placeholder is removed from the current
                    // container.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("AdsManager", "$tagAds onAdOpened")
                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.let {
                            val lp: ViewGroup.LayoutParams = it.layoutParams
                            lp.height = AppLovinSdkUtils.dpToPx(mainContext, ads?.adSize?.height ?: 0)
                            it.layoutParams = lp
                        }
                    }
                }

                override fun onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked()
                    Log.d("AdsManager", "$tagAds onAdSwipeGestureClicked")
                }
            }
            adView.onPaidEventListener =
                OnPaidEventListener{ adValue: AdValue ->
                    Log.d("AdsManager", "$tagAds onPaidEvent")
                    // Each paid event is forwarded with the response info as a string, the ad unit
                    // id, idShowAds and the tag.
                    LogPaidEvent.log(mainContext,adValue,"${adView.responseInfo}",adsId,idShowAds,tagAds)

                }
            Log.d("AdsManager", "$tagAds loadAds")
            setTimeLoadAds(System.currentTimeMillis())
            adView.loadAd(adRequest.build())
            // ads is assigned only after loadAd has started, so a showAds call that posts before
            // this point finds no view.
            ads = adView
            turnOffAutoReload()
        } catch (e: Exception) {
            val event = "AM_${idAdsName}_LoadFailTryCatch"
            val params = Bundle()
            params.putString("errormsg",e.message)

            logFirebaseEvent(event,params)
            onLoadFailed(e.message)
        }
    }

    override fun pauseAds() {
        super.pauseAds()
        Log.d("AdsManager", "$tagAds pauseAds: ")
        ads?.let {
            it.pause()
        }

    }

    override fun resumeAds() {
        super.resumeAds()
        Log.d("AdsManager", "$tagAds resumeAds: ")
        ads?.let {
            it.resume()
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            // A null container is counted as a failed display, and the guard is released right
            // away.
            if (container == null) {
                logFirebaseEvent("AM_${idShowAds}_FDisplay")
                isRunShowAds = false
                return
            }
            logFirebaseEvent("AM_${idShowAds}_CallShow")
            container.removeAllViews()
            this.container = container
            // Adding the view is deferred to the container's message queue, so it runs after the
            // current layout work; isRunShowAds stays true until then.
            container.post {
                ads?.let {
                    if (isLoading) {
                        it.visibility = View.INVISIBLE
                    } else {
                        it.visibility = View.VISIBLE
                    }
                    (it.parent as? ViewGroup)?.removeView(it)
                    container.addView(it)
                    logFirebaseEvent("AM_${tagAds}_${idShowAds}_Displayed")

                }
                if (ads == null) {
                    logFirebaseEvent("AM_${idShowAds}_FDisplay")
                    logFirebaseEvent("AM_${idShowAds}_NotAvailable")
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            // Exceptions raised while preparing the show are only recorded as an event and are not
            // rethrown.
            logFirebaseEvent("AM_${idShowAds}_ShowFTryC")
        }

    }
}
