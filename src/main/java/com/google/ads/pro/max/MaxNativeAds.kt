/*
 * Loads an AppLovin MAX native ad into an inflated layout, fills its views and attaches it to a
 * container on request. loadAds inflates layoutAdId, binds the view ids through
 * MaxNativeAdViewBinder, stores the resulting view in ads and starts the loader. The listener then
 * logs timing, fills the view and removes the shimmer, while the revenue listener logs paid
 * events. showAds may run before or after loading ends: it posts the attach step, and shows
 * shimmer with the ad hidden while isLoading holds. destroyAds clears callbacks and drops the ad
 * reference.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.brinedor.proxads.R

/**
 * idShowAds and tagAds are built into every Firebase event name and log tag. preventClick decides
 * whether the click-grid over the ad layout is built.
 */
class MaxNativeAds(
    activity: Activity, container: FrameLayout?, @LayoutRes private val layoutAdId: Int,
    adsId: String, private val isTrackingLoadTime: Boolean = false,
    private val tagAds: String = "Native", val idShowAds: String,
    val preventClick: PreventClick?
) : NativeAds<MaxNativeAdView>(activity, container, layoutAdId, adsId) {
    /**
     * Linear scan that returns true when position occurs in list. An empty list always gives
     * false.
     */
    private fun checkExit(list: List<Int>, position: Int): Boolean {
        for (number in list) {
            if (number == position) {
                return true
            }
        }
        return false
    }

    /**
     * Each field is filled inside its own try, so a null ad, a null view or a missing child only
     * skips that field and the rest are still filled.
     */
    private fun populateNativeAdView(
        nativeAd: MaxNativeAd?,
        nativeAdView: MaxNativeAdView?
    ) {
        val grid = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)
        // When preventClick is off or null, the grid is hidden and no cells are built.
        if (preventClick?.status == true) {
            // Posting waits for layout so grid.width and grid.height are measured. Before layout
            // they are 0, and every cell would get zero size.
            grid?.post {
                // A null numCol gives 0, so the loop below never runs and the divisions by
                // numColum are never reached.
                val numColum = preventClick?.numCol ?: 0
                grid.columnCount = numColum
                grid.rowCount = numColum

                // Example: numCol 3 gives 9 cells, each a third of the grid per side; on a 300x300
                // grid every cell is 100x100.
                val numOfView = numColum * numColum
                val preventClickPos = preventClick.preventClickPos
                for (i in 0 until numOfView) {
                    val button = View(activity)
                    button.layoutParams = GridLayout.LayoutParams()
                    val param = GridLayout.LayoutParams()
                    param.width = grid.width / numColum
                    param.height = grid.height / numColum
                    button.layoutParams = param
                    button.setOnClickListener {
                        Toast.makeText(activity, " clicked", Toast.LENGTH_SHORT).show()
                    }
                    // Android dispatches touches only to VISIBLE children, so only the cells
                    // listed in preventClickPos take clicks and show the toast. INVISIBLE cells
                    // still hold their grid slot.
                    if (checkExit(preventClickPos, i)) {
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.INVISIBLE

                    }
                    grid.addView(button)
                }
            }
        } else {
            grid?.visibility = View.GONE
        }

        try {
            nativeAdView!!.titleTextView.text = nativeAd!!.title
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // INVISIBLE rather than GONE keeps the empty field's space, so the layout does not
            // shift.
            if (nativeAd!!.body == null) {
                nativeAdView!!.bodyTextView.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.bodyTextView.visibility = View.VISIBLE
                nativeAdView.bodyTextView.text = nativeAd.body
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.advertiser == null) {
                nativeAdView!!.advertiserTextView.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.advertiserTextView.visibility = View.VISIBLE
                nativeAdView.advertiserTextView.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.icon == null) {
                nativeAdView!!.iconImageView.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.iconImageView.visibility = View.VISIBLE
                nativeAdView.iconImageView.setImageURI(nativeAd.icon!!.uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.mediaView == null) {
                nativeAdView!!.mediaContentViewGroup.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.mediaContentViewGroup.visibility = View.VISIBLE
                // Any old child is cleared first so a repeat fill does not stack media views. If
                // the media view still has a parent, addView throws and the catch below swallows
                // it.
                nativeAdView.mediaContentViewGroup.removeAllViews()
                nativeAdView.mediaContentViewGroup.addView(nativeAd.mediaView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.optionsView == null) {
                nativeAdView!!.optionsContentViewGroup.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.optionsContentViewGroup.visibility = View.VISIBLE
                nativeAdView.optionsContentViewGroup.removeAllViews()
                nativeAdView.optionsContentViewGroup.addView(nativeAd.optionsView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.callToAction == null) {
                nativeAdView!!.callToActionButton.visibility = View.INVISIBLE
            } else {
                nativeAdView!!.callToActionButton.visibility = View.VISIBLE
                // Only the text before the first comma is kept. For example, "Install,Now" becomes
                // "Install" before it is passed to convertToCamelCase.
                nativeAdView.callToActionButton.text =
                    nativeAd.callToAction!!.split(",").toTypedArray()[0].convertToCamelCase()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears callbacks after the base cleanup and drops the view, so a later showAds finds nothing
     * to attach.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads = null
    }

    override fun loadAds() {
        super.loadAds()
        val context = Utils.getContext()
        logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallLoad")
        // Passing container with attachToRoot false gives the root layout params from the
        // container without adding it yet.
        layoutAd = LayoutInflater.from(context).inflate(layoutAdId, container, false)
        val nativeAdView = layoutAd?.let {
            val binder: MaxNativeAdViewBinder =
                MaxNativeAdViewBinder.Builder(it)
                    .setTitleTextViewId(R.id.ad_headline)
                    .setBodyTextViewId(R.id.ad_body)
                    .setAdvertiserTextViewId(R.id.ad_advertiser)
                    .setIconImageViewId(R.id.ad_app_icon)
                    .setMediaContentViewGroupId(R.id.ad_media)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.ad_call_to_action)
                    .build()
            MaxNativeAdView(binder, context)
        }
        // ads holds the bound view before loading so loadAd renders into it. The load callback
        // later swaps in loadedAdView.
        ads = nativeAdView
        try {
            val nativeAdLoader = MaxNativeAdLoader(adsId, context)
            nativeAdLoader.setRevenueListener { ad ->
                Log.d("AdsManager", "$tagAds onPaidEvent" + ad.revenue)
                LogPaidEvent.log(context, ad, idShowAds, tagAds)
            }

            nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {

                override fun onNativeAdLoaded(loadedAdView: MaxNativeAdView?, ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_LoadDone")
                    val currentDate = System.currentTimeMillis()
                    // The start time is set just before loadAd. A start of 1000 ms and a callback
                    // at 3500 ms logs 2500.
                    val timeTrack = currentDate - getTimeStartLoadAds()
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_TimeLoadDone",
                        Bundle().apply { putLong("number", timeTrack) }
                    )
                    Log.d("AdsManager", "$tagAds onNativeAdLoaded " + ad.networkName)
                    // onLoadSuccess runs before the view is filled, and any base-class state it
                    // changes is already set when population starts.
                    onLoadSuccess()
                    populateNativeAdView(ad.nativeAd, loadedAdView)
                    ads = loadedAdView
                    (ads as? View)?.visibility = View.VISIBLE
                    try {
                        // The shimmer is removed from whichever container showAds last stored. A
                        // failure here is ignored so the load still counts as done.
                        container?.removeView(shimmer)
                    } catch (e: Exception) {
                    }
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent(
                        "MAX_${tagAds}_${idShowAds}_LoadFail",
                        Bundle().apply { putString("errormsg", error.message) }
                    )
                    Log.d("AdsManager", "$tagAds onNativeAdLoadFailed: ${error.message}")
                    onLoadFailed(error.message)
                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdClicked")
                    // Sets the shared flag AppOpenAdsManager.isAdOtherClicked on every native
                    // click.
                    AppOpenAdsManager.isAdOtherClicked = true
                }


                override fun onNativeAdExpired(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdExpired")
                }

            })
            Log.d("AdsManager", "$tagAds loadAds")
            // The time is recorded after the listeners are registered and right before the
            // request, so it covers only the network load.
            setTimeStartLoadAds(System.currentTimeMillis())
            nativeAdLoader.loadAd(ads)

        } catch (e: Exception) {
            // Only exceptions thrown while building or starting the loader land here, and the
            // event name has no idShowAds.
            logFirebaseEvent(
                "MAX_${tagAds}_LoadFailTryCatch",
                Bundle().apply { putString("errormsg", e.message) }
            )
        }

        // Runs whether or not the loader setup threw.
        turnOffAutoReload()
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            // Blocks a second show while a posted attach is still pending. The flag is cleared
            // only inside the posted block or on a null container.
            if (isRunShowAds) return
            isRunShowAds = true
            // With a null container the guard is reset before returning, so a later call can still
            // show. run yields Unit, which matches the function's return.
            val contextView = container ?: return isRunShowAds.run {
                isRunShowAds = false
            }
            logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallShow")
            contextView.removeAllViews()

            // Storing the container lets the load callback remove the shimmer from the container
            // the ad is shown in.
            this.container = contextView
            // When ads is null only this event is logged, and the posted block just resets the
            // guard.
            ads ?: logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
            // Attach the ad view on the container's next UI loop pass
            contextView.post {
                (ads as? View)?.let { ads ->
                    if (isLoading) {
                        enableShimmer()
                        ads.visibility = View.INVISIBLE
                    } else {
                        ads.visibility = View.VISIBLE
                    }
                    (ads.parent as? ViewGroup)?.removeView(ads)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                    contextView.addView(ads)
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }


    /**
     * Guard for showAds; it is true from the start of a show until its posted block finishes.
     */
    private var isRunShowAds: Boolean = false
    /**
     * Root inflated by loadAds. populateNativeAdView looks up the click-grid in it.
     */
    private var layoutAd: View? = null
}
