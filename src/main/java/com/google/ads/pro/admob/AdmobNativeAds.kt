/*
 * Wraps one AdMob native ad: loadAds inflates the layout into a NativeAdView and starts an
 * AdLoader, the loaded ad is bound to that view by populateNativeAdView, and showAds later moves
 * the view into a host container. The ad view and the current NativeAd are fields shared between
 * these paths, so loadAds must run before showAds has anything to attach. If showAds runs while
 * loading is still in progress, the view stays invisible behind a shimmer until onAdLoaded makes
 * it visible. destroyAds releases both objects, after which showAds only logs that nothing is
 * available. Each stage reports an analytics event keyed by idAdsName or idShowAds.
 */
package com.google.ads.pro.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.brinedor.proxads.R

class AdmobNativeAds(
    activity: Activity,
    container: FrameLayout?,
    @LayoutRes private var layoutAdId: Int,
    adsId: String,
    private val adOptions: NativeAdOptions?,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val idAdsName: String,
    val preventClick: PreventClick?,
) : NativeAds<NativeAdView>(activity, container, layoutAdId, adsId) {

    /**
     * Set while a showAds call has posted work that has not yet run, so repeated calls in that
     * window return early.
     */
    private var isRunShowAds = false
    /**
     * The inflated ad layout that sits inside the NativeAdView; populateNativeAdView reads the
     * click-blocking grid from it.
     */
    private var layoutAd: View? = null
    /**
     * Kept so that a newer ad or destroyAds can destroy the previous NativeAd before dropping it.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * Linear membership test: returns true as soon as value is found in array, and false for an
     * empty list.
     */
    private fun checkExit(array: List<Int>, value: Int): Boolean {
        for (i in array) {
            if (i == value) {
                return true
            }
        }
        return false
    }

    /**
     * Registers the layout's child views as the ad's asset views, fills each asset, and binds the
     * ad only when one is given, so a null ad leaves the views registered but unbound.
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?) {

        val mediaView = adView?.findViewById<MediaView>(R.id.ad_media)
        adView?.mediaView = mediaView

        adView?.let {
            it.headlineView = it.findViewById(R.id.ad_headline)
            it.bodyView = it.findViewById(R.id.ad_body)
            it.callToActionView = it.findViewById(R.id.ad_call_to_action)
            it.iconView = it.findViewById(R.id.ad_app_icon)
            it.storeView = it.findViewById(R.id.ad_advertiser)
            it.starRatingView = it.findViewById(
                it.resources.getIdentifier(
                    "ad_rating",
                    "id",
                    it.context.packageName
                )
            )
        }

        // The grid overlays the ad when preventClick is enabled; otherwise it is hidden with GONE
        // so it takes no space and catches no touches.
        val gridLayout = layoutAd?.findViewById<GridLayout?>(R.id.grid_layout)
        if (preventClick?.status == true) {
            gridLayout?.let { grid ->
                grid.post {
                    val numCol = preventClick.numCol ?: 0
                    grid.columnCount = numCol
                    grid.rowCount = numCol
                    // Example: numCol 3 gives 9 cells, indices 0 to 8, each a third of the grid;
                    // on a 300 by 300 grid every cell is 100 by 100. numCol 0 gives no cells.
                    val totalCell = numCol * numCol
                    for (i in 0 until totalCell) {

                        val view = View(activity)
                        view.layoutParams = GridLayout.LayoutParams()

                        val params = GridLayout.LayoutParams()
                        params.width = grid.width / numCol
                        params.height = grid.height / numCol
                        view.layoutParams = params

                        view.setOnClickListener {
                            Toast.makeText(activity, " clicked", Toast.LENGTH_SHORT).show()
                        }
                        // Only cells whose index appears in preventClickPos are visible and can
                        // take clicks; with positions [0, 4] and numCol 3, the top-left and centre
                        // cells cover the ad and the other seven are invisible.
                        if (checkExit(preventClick.preventClickPos, i)) {
                            view.visibility = View.VISIBLE
                        } else {
                            view.visibility = View.INVISIBLE
                        }
                        grid.addView(view)
                    }
                }
            }
        } else {
            gridLayout?.visibility = View.GONE
        }

        // Each asset has its own try block, so a view whose type does not match its cast, such as
        // a non-TextView headline, skips only that asset and the rest are still filled.
        try {
            (adView?.headlineView as TextView?)?.text = nativeAd?.headline
        } catch (ignore: Exception) {
        }

        try {
            // A missing asset hides its view with INVISIBLE rather than GONE, so the layout keeps
            // its space and shape.
            if (nativeAd?.body == null) {
                adView?.bodyView?.visibility = View.INVISIBLE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                (adView?.bodyView as TextView?)?.text = nativeAd?.body
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.callToAction == null) {
                adView?.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                (adView?.callToActionView as Button?)?.let { button ->
                    button.text = nativeAd.callToAction?.split(",")?.get(0)?.convertToCamelCase()
                }
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.icon == null) {
                adView?.iconView?.visibility = View.INVISIBLE
            } else {
                adView?.iconView?.visibility = View.VISIBLE
                (adView?.iconView as ImageView?)?.setImageDrawable(nativeAd?.icon?.drawable)
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.price == null) {
                adView?.priceView?.visibility = View.INVISIBLE
            } else {
                adView?.priceView?.visibility = View.VISIBLE
                (adView?.priceView as TextView?)?.text = nativeAd?.price
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.store == null) {
                adView?.storeView?.visibility = View.INVISIBLE
            } else {
                adView?.storeView?.visibility = View.VISIBLE
                (adView?.storeView as TextView?)?.text = nativeAd?.store
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.starRating == null) {
                adView?.starRatingView?.visibility = View.INVISIBLE
            } else {
                adView?.starRatingView?.visibility = View.VISIBLE
                (adView?.starRatingView as RatingBar?)?.rating = nativeAd?.starRating!!.toFloat()
            }
        } catch (ignore: Exception) {
        }

        try {
            if (nativeAd?.advertiser == null) {
                adView?.advertiserView?.visibility = View.INVISIBLE
            } else {
                adView?.advertiserView?.visibility = View.VISIBLE
                (adView?.advertiserView as TextView?)?.text = nativeAd.advertiser
            }
        } catch (ignore: Exception) {
        }

        if (nativeAd == null) {
            return
        }
        // setNativeAd comes after all asset views are registered and filled, so the SDK binds to
        // the finished view.
        adView?.setNativeAd(nativeAd)
    }

    /**
     * Clears callbacks, then destroys and nulls both the ad view and the NativeAd, so a later
     * showAds finds ads null and only logs that no ad is available.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", tagAds + " destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
        currentNativeAd?.destroy()
        currentNativeAd = null
    }

    override fun loadAds() {
        super.loadAds()
        try {
            logFirebaseEvent("AM" + "_" + idAdsName + "_CallLoad")
            val context = Utils.context
            // The container is passed so the layout gets its layout params, but attachToRoot is
            // false because the layout goes into the NativeAdView and not directly into the
            // container.
            layoutAd = LayoutInflater.from(context).inflate(layoutAdId, container, false)
            ads = NativeAdView(context)
            ads?.addView(layoutAd)
            val builder = AdLoader.Builder(context, adsId)
            if (adOptions != null) {
                builder.withNativeAdOptions(adOptions)
            }
            // Runs for each native ad the loader delivers; the previous ad is destroyed first so
            // only one NativeAd is held at a time.
            builder.forNativeAd { nativeAd ->
                currentNativeAd?.destroy()
                currentNativeAd = nativeAd
                Log.d("AdsManager", "$tagAds: Adapter class name: ${nativeAd.responseInfo?.mediationAdapterClassName}")
                // Each paid event for this ad is forwarded to LogPaidEvent together with the
                // response info and both ad ids.
                nativeAd.setOnPaidEventListener { adValue ->
                    Log.d("AdsManager", tagAds + " onPaidEvent")
                    LogPaidEvent.log(context,adValue,nativeAd.responseInfo.toString(),adsId,idShowAds,tagAds)
                }
                populateNativeAdView(nativeAd, ads)
                try {
                    // When the responding adapter list includes the adapter with this class name,
                    // view state saving is turned off on the layout, the ad view and the
                    // container, so none of them saves or restores its state with the view
                    // hierarchy.
                    val facebookAdapterResponse = nativeAd.responseInfo?.adapterResponses?.firstOrNull {
                        it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                    }
                    if (facebookAdapterResponse != null) {
                        layoutAd?.isSaveEnabled = false
                        layoutAd?.isSaveFromParentEnabled = false
                        ads?.isSaveEnabled = false
                        ads?.isSaveFromParentEnabled = false
                        container?.isSaveEnabled = false
                        container?.isSaveFromParentEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val adLoader =
                builder.withAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        Log.d("AdsManager", "$tagAds onAdClicked")
                        // Sets AppOpenAdsManager.isAdOtherClicked so that class can see that a
                        // click came from this native ad.
                        AppOpenAdsManager.isAdOtherClicked = true
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("AdsManager", "$tagAds onAdClosed")
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        logFirebaseEvent(
                            "AM" + "_" + idAdsName + "_LoadFail",
                            Bundle().apply {
                                // The error message is cut to its first 100 characters; a
                                // 150-character message is logged as characters 0 to 99, while
                                // shorter ones are kept whole.
                                putString(
                                    "errormsg",
                                    if (p0.message.length < 100) p0.message else p0.message.substring(
                                        0,
                                        100
                                    )
                                )
                            }
                        )
                        onLoadFailed(p0.message)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.d("AdsManager", "$tagAds onAdImpression")
                        // An impression, not the load, is what reports a successful show.
                        onShowSuccess()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        logFirebaseEvent("AM" + "_" + idAdsName + "_LoadDone")
                        // Example: loading started at 1000 ms and this callback runs at 3500 ms,
                        // so 2500 is logged as the load time.
                        val timeLoad = System.currentTimeMillis() - getTimeStartLoadAds()
                        logFirebaseEvent(
                            "AM" + "_" + idAdsName + "_TimeLoadDone",
                            Bundle().apply {
                                putLong("number", timeLoad)
                            },
                        )
                        Log.d("AdsManager", "$tagAds onAdLoaded")
                        onLoadSuccess()
                        // Makes visible a view that showAds hid while loading, then removes the
                        // shimmer; the removal is wrapped in try so a missing or unset shimmer
                        // cannot break the load callback.
                        ads?.visibility = View.VISIBLE
                        try {
                            container?.removeView(shimmer)
                        } catch (ignore: Exception) {
                        }
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                        Log.d("AdsManager", "$tagAds onAdOpened")
                    }
                }).build()

            Log.d("AdsManager", "$tagAds loadAds")
            // The start time is recorded before loadAd so the load time measured in onAdLoaded
            // covers the whole request.
            setTimeStartLoadAds(System.currentTimeMillis())

            adLoader.loadAd(AdRequest.Builder().build())

            turnOffAutoReload()
        } catch (e: Exception) {
            logFirebaseEvent("AM" + "_" + idAdsName + "_LoadFailTryCatch")
        }
    }

    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        try {
            logFirebaseEvent("AM" + "_" + idShowAds + "_CallShow")
            // The flag is set here and cleared at the end of the posted block; a null container
            // clears it right away, so a later call is not blocked.
            if (isRunShowAds) return
            isRunShowAds = true
            if (container == null) {
                isRunShowAds = false
                return
            }
            // Anything already in the new container is removed before the ad view is added, so the
            // ad ends up as the container's only child.
            container.removeAllViews()

            this.container = container
            // Posted so the view work runs on the container's next UI pass; the flag stays set
            // until then.
            container.post {
                ads?.let { ad ->

                    if (isLoading) {
                        enableShimmer()
                        ad.visibility = View.INVISIBLE
                    } else {
                        ad.visibility = View.VISIBLE
                    }

                    // A view can have only one parent, so the ad view is detached from any earlier
                    // container before addView; without this, addView would throw
                    // IllegalStateException.
                    val parent = ad.parent as ViewGroup?
                    if (parent != null) {
                        parent.removeView(ad)
                    }
                    logFirebaseEvent(
                        "AM" + "_" + idShowAds + "_Displayed",
                    )
                    container.addView(ad)
                }
                // Reached when loadAds never ran or destroyAds has cleared the view; the call then
                // only logs that no ad was available.
                if (ads == null) {
                    logFirebaseEvent(
                        "AM" + "_" + idShowAds + "_NotAvailable",
                    )
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("AM" + "_" + idShowAds + "_ShowFTryC")
        }
    }
}
