/*
 * Wraps an AppLovin MAX banner view in the shared BannerAds lifecycle. loadAds builds a new
 * MaxAdView sized for the device and wires revenue and ad listeners that log Firebase events and
 * pass results to onLoadSuccess, onLoadFailed, onShowSuccess and onShowFailed; then it starts the
 * load. showAds can run before or after the load finishes: it moves the view into the given
 * container on a later UI pass and keeps it invisible while the load is still running. pauseAds
 * and resumeAds stop and start the view's auto refresh, and destroyAds releases the view and sets
 * ads to null.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.Utils
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.gson.Gson

class  MaxBannerAds(
    activity: Activity,
    container: FrameLayout?,
    adsId: String,
    private var tagAds: String = "Banner",
    val idShowAds: String,
    val idAdsName: String,
) : BannerAds<MaxAdView>(
    activity = activity,
    container = container,
    adsId = adsId
) {
    /**
     * Stops showAds from running twice at once: it is set before the posted block and cleared only
     * inside that block or when the container is null, so a second call made while a post is
     * pending returns at once.
     */
    private var isRunShowAds = false
    /**
     * The height is 90 dp on tablets and 50 dp otherwise, converted to pixels; the width fills the
     * container.
     */
    private fun getAdSizeDefault(): ViewGroup.LayoutParams {
        val isTablet = AppLovinSdkUtils.isTablet(activity)
        val heightDp = if (isTablet) 90 else 50
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
    }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "${tagAds} destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        // With ads null, pause and resume do nothing because they use safe calls, and a later
        // showAds logs a failed display.
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        logFirebaseEvent("MAX_${idAdsName}_Show")
        try {
            logFirebaseEvent("MAX_${idAdsName}_CallLoad")

            // The view is built with Utils.context, not with the activity passed in, although
            // getAdSizeDefault still measures with the activity.
            val context = Utils.context
            ads = MaxAdView(adsId, context)
            ads?.layoutParams = getAdSizeDefault()

            ads?.setRevenueListener { ad ->
                Log.d("AdsManager", "${tagAds} onPaidEvent${Gson().toJson(ad.revenue)}")
                (LogPaidEvent).log(
                    context,
                    ad,
                    idShowAds,
                    tagAds
                )
            }
            ads?.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    logFirebaseEvent("MAX_${idAdsName}_LoadDone")
                    // Measures from the timestamp set just before loadAd. For example, a start at
                    // 1000 ms and this callback at 1850 ms logs 850.
                    val timeLoad = System.currentTimeMillis() - getTimeLoadAds()
                    val bundle = Bundle().apply {
                        putLong("number", timeLoad)
                    }
                    logFirebaseEvent("MAX_${idAdsName}_TimeLoadDone", bundle)
                    // Resets the start time, so a later onAdLoaded on the same view measures from
                    // this load.
                    setTimeLoadAds(System.currentTimeMillis())
                    Log.d("AdsManager", "${tagAds} onAdLoaded${Gson().toJson(ad.revenue)}")
                    this@MaxBannerAds.onLoadSuccess()
                    // Undoes the INVISIBLE that showAds sets when it runs mid-load, then removes
                    // the shimmer from whichever container showAds last stored.
                    ads?.setVisibility(View.VISIBLE)
                    container?.removeView(shimmer)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    Log.d("AdsManager", "${tagAds} onAdDisplayed${Gson().toJson(ad)}")
                    logFirebaseEvent("MAX_${idShowAds}_PassedLogic")
                    this@MaxBannerAds.onShowSuccess()
                }

                override fun onAdHidden(ad: MaxAd) {
                    Log.d("AdsManager", "${tagAds} onAdHidden")
                }

                override fun onAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "${tagAds} onAdClicked")
                    logFirebaseEvent("MAX_${idShowAds}_Click")
                    // Records for AppOpenAdsManager that another ad was clicked.
                    AppOpenAdsManager.isAdOtherClicked = true
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${idAdsName}_LoadFail",
                        bundleOf("errormsg" to error.message)
                    )
                    Log.d("AdsManager", "${tagAds} onAdLoadFailed: ${error.message}")
                    this@MaxBannerAds.onLoadFailed(error.message)
                }


                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
                    Log.d("AdsManager", "${tagAds} onAdDisplayFailed: ${error.message}")
                    this@MaxBannerAds.onShowFailed(error.message)
                }

                override fun onAdExpanded(ad: MaxAd) {
                    Log.d("AdsManager", "${tagAds} onAdExpanded")
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    Log.d("AdsManager", "${tagAds} onAdCollapsed")
                }
            })

            Log.d("AdsManager", "${tagAds} loadAds")
            // Must come before loadAd so that onAdLoaded has a start time to subtract.
            setTimeLoadAds(System.currentTimeMillis())
            ads?.loadAd()
            turnOffAutoReload()
        } catch (ex: Exception) {
            logFirebaseEvent(
                "MAX_${idAdsName}_LoadFailTryCatch",
                bundleOf("errormsg" to ex.message)
            )
            // An exception while building or wiring the view is reported like a load failure; its
            // message may be null.
            onLoadFailed(ex.message)
        }
    }

    override fun pauseAds() {
        super.pauseAds()
        Log.d("AdsManager", "${tagAds} pauseAds: ")
        ads?.stopAutoRefresh()
    }

    override fun resumeAds() {
        super.resumeAds()
        Log.d("AdsManager", "${tagAds} resumeAds: ")
        ads?.startAutoRefresh()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            // The guard is reset so a later call with a real container can still run.
            if (container == null) {
                isRunShowAds = false
                logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                return
            }
            logFirebaseEvent("MAX_${idShowAds}_CallShow")
            // Clears the container's existing children before the banner is posted into it.
            container.removeAllViews()
            // Stored so that onAdLoaded removes the shimmer from this container and not from the
            // one given at construction.
            this.container = container
            // The move into the container runs later on the UI thread, and the guard stays set
            // until then.
            container.post {
                ads?.apply {
                    // Kept hidden until the load finishes; onAdLoaded makes it visible
                    if (isLoading) {
                        visibility = View.INVISIBLE
                    } else {
                        visibility = View.VISIBLE
                    }
                    (parent as? ViewGroup)?.removeView(this)
                    container.addView(this)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                }
                // Reached when showAds runs before any load or after destroyAds.
                if (ads == null) {
                    logFirebaseEvent("MAX_${idShowAds}_FDisplay")
                }
                isRunShowAds = false
            }
        } catch (ex: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }
}
