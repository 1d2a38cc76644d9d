/*
 * Wraps the AdsUtils calls for banner, native, interstitial, reward and reward-interstitial ads as
 * Activity and Fragment extensions that turn library callbacks into optional lambdas. The Fragment
 * versions get their host through requireActivity() and then call the Activity versions, so they
 * throw IllegalStateException when the fragment is not attached. Failed loads and shows are
 * written to Logcat through logErrorEventAds, except in showRewardInter. The banner and native
 * helpers return the ad object, and their callbacks read that same local variable, which is only
 * assigned once the load call returns.
 */
package com.brinedor.aimusic.utils.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.example.aimusic.R
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.utils.view.showToast
import com.google.ads.pro.utils.logFirebaseEvent

/**
 * Only starts loading, so that a later showInterAds call with the same id can find the ad.
 */
fun Activity.loadInterAds(
    idAds : String
) {
    AdsUtils.loadInterstitialAds(
        this, idAds
    )
}

fun Activity.showBannerAds(
    idAds : String,
    container : FrameLayout,
    handleLoadFailedEvent : () -> Unit = {},
    handleLoadSuccessEvent : () -> Unit = {}
): BannerAds<*>? {
    // Declared before it is assigned so the callback below can refer to it. A callback that runs
    // before loadBannerAds returns still sees null, and the ?. call then does nothing.
    var bannerAds : BannerAds<*>? = null
    bannerAds = AdsUtils.loadBannerAds(
        this, container, idAds,
        object : LoadAdsCallback(){
            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                // "$message" turns a null message into the text "null", so a log line is written
                // in every case.
                logErrorEventAds(
                    "Banner ${idAds}",
                    "$message",
                    "Loading"
                )
                handleLoadFailedEvent.invoke()
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                logFirebaseEvent("ads_view", bundleOf("ads_type" to "banner"))
                // Empties the container before the banner is attached, so earlier children do not
                // stay beside it.
                container.removeAllViews()
                bannerAds?.showAds(container)
                handleLoadSuccessEvent.invoke()
            }
        }, R.layout.shimmer_banner, R.color.highlight_shimmer_color, R.color.shimmer_base_color
    )
    return bannerAds
}

fun Activity.showInterAds(
    idAds : String,
    handleAdsClosedEvent : () -> Unit = {},
    handleAdsShowFailedEvent : () -> Unit = {}
) {
    AdsUtils.showInterstitialAds(
        this, idAds,
        object : ShowAdsCallback(){
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                logErrorEventAds(
                    "Inter ${idAds}",
                    "$message",
                    "Showing"
                )
                handleAdsShowFailedEvent.invoke()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                handleAdsClosedEvent.invoke()
            }

            // Logs two Firebase events on every successful show, before the base class handler
            // runs.
            override fun onShowSuccess() {
                logFirebaseEvent("ads_view", bundleOf("ads_type" to "inter"))
                logFirebaseEvent("inter_ads_view", bundleOf("placement" to ""))
                super.onShowSuccess()
            }
        }
    )
}


/**
 * The lambdas come in the order success, then failure, which is the reverse of showBannerAds, so
 * callers who pass them by position must mind the order.
 */
fun Activity.showNativeAds(
    idAds : String,
    container : FrameLayout,
    handleLoadSuccessEvent : () -> Unit = {},
    handleLoadFailedEvent : () -> Unit = {}
): NativeAds<*>? {
    var nativeAds : NativeAds<*>? = null
    // Clears the container before loading, so an earlier native ad view does not remain while the
    // new one loads.
    container.removeAllViews()
    nativeAds = AdsUtils.loadNativeAds(
        this, container, idAds,
        object: LoadAdsCallback(){
            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                logErrorEventAds(
                    "Native ${idAds}",
                    "$message",
                    "Loading"
                )
                // On failure the ad is destroyed and the container emptied. The caller's returned
                // reference still points to the destroyed object.
                nativeAds?.destroyAds()
                container.removeAllViews()
                handleLoadFailedEvent.invoke()
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                nativeAds?.showAds(container)
                handleLoadSuccessEvent.invoke()
            }
        }
    )
    // Runs after loadNativeAds returns and only when it returned an object. A callback that ran
    // before this point has already gone through.
    nativeAds?.enableShimmer()
    return nativeAds
}


fun Activity.showRewardAds(
    idAds : String,
    handleAdsClosedEvent : () -> Unit = {},
    handleAdsShowFailedEvent : () -> Unit = {},
    handleOnRewardEvent : () -> Unit = {}
) {
    AdsUtils.showRewardAds(
        this, idAds,
        object : ShowAdsCallback(){
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                logErrorEventAds(
                    "Reward",
                    "$message",
                    "Showing"
                )
                // A failed reward show also puts up a toast, before the caller's failure handler
                // runs.
                showToast("Error in showing rewards ads. Please restart app or check your internet connection and try again")
                handleAdsShowFailedEvent.invoke()
            }

            // The amount and type of the reward are dropped, so the handler only learns that a
            // reward was earned.
            override fun onGetReward(amount: Int, type: String) {
                super.onGetReward(amount, type)
                handleOnRewardEvent.invoke()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                handleAdsClosedEvent.invoke()
            }

            override fun onShowSuccess() {
                super.onShowSuccess()
            }
        }
    )
}


fun Activity.showRewardInter(
    idAds : String,
    onShowFailedEvent : () -> Unit = {},
    onAdClosedEvent : () -> Unit = {}
) {
    // Failures here are not passed to logErrorEventAds, and no Firebase event is logged on
    // success.
    AdsUtils.showRewardInterstitialAds(
        this, idAds, 1,
        object : ShowAdsCallback() {
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                onShowFailedEvent.invoke()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onAdClosedEvent.invoke()
            }
        }
    )
}


/**
 * Passes the host activity to AdsUtils. An ad loaded here is keyed only by id, so an Activity or a
 * Fragment call can show it later.
 */
fun Fragment.loadInterAds(
    idAds : String
) {
    AdsUtils.loadInterstitialAds(
        requireActivity(), idAds
    )
}


fun Fragment.showInterAds(
    idAds : String,
    handleAdsClosedEvent : () -> Unit = {},
    handleAdsShowFailedEvent : () -> Unit = {}
) {
    requireActivity().showInterAds(idAds, handleAdsClosedEvent, handleAdsShowFailedEvent)
}

fun Fragment.showRewardAds(
    idAds : String,
    handleAdsClosedEvent : () -> Unit = {},
    handleAdsShowFailedEvent : () -> Unit = {},
    handleOnRewardEvent : () -> Unit = {}
) {
    requireActivity().showRewardAds(idAds, handleAdsClosedEvent, handleAdsShowFailedEvent, handleOnRewardEvent)
}

fun Fragment.showRewardInter(
    idAds : String,
    onShowFailedEvent : () -> Unit = {},
    onAdClosedEvent : () -> Unit = {}
) {
    requireActivity().showRewardInter(idAds, onShowFailedEvent, onAdClosedEvent)
}

/*
 * Plain call forms of the fragment helpers, for callers that pass the fragment first (a missing
 * show-failure handler may be given as null); each has its own JVM name, since its JVM signature is
 * that of the extension.
 */
@JvmName("loadInterAdsFrom")
fun loadInterAds(fragment: Fragment, idAds: String) = fragment.loadInterAds(idAds)

/**
 * Default lambdas make both handlers optional, just as in the extension it calls.
 */
@JvmName("showInterAdsFrom")
fun showInterAds(
    fragment: Fragment,
    idAds: String,
    handleAdsClosedEvent: () -> Unit = {},
    handleAdsShowFailedEvent: () -> Unit = {}
) = fragment.showInterAds(idAds, handleAdsClosedEvent, handleAdsShowFailedEvent)

@JvmName("showRewardAdsFrom")
fun showRewardAds(
    fragment: Fragment,
    idAds: String,
    handleAdsClosedEvent: () -> Unit = {},
    handleAdsShowFailedEvent: (() -> Unit)? = null,
    handleOnRewardEvent: () -> Unit = {}
) = fragment.showRewardAds(idAds, handleAdsClosedEvent, handleAdsShowFailedEvent ?: {}, handleOnRewardEvent)

/**
 * Returns the activity helper's result unchanged, including null when loadBannerAds gives none.
 */
fun Fragment.showBannerAds(
    idAds : String,
    container : FrameLayout,
    handleLoadFailedEvent : () -> Unit = {},
    handleLoadSuccessEvent : () -> Unit = {}
): BannerAds<*>? {
    return requireActivity().showBannerAds(idAds, container, handleLoadFailedEvent,handleLoadSuccessEvent)
}

/**
 * Forwards the lambdas in the same success-then-failure order that Activity.showNativeAds expects.
 */
fun Fragment.showNativeAds(
    idAds : String,
    container : FrameLayout,
    handleLoadSuccessEvent : () -> Unit = {},
    handleLoadFailedEvent : () -> Unit = {}
): NativeAds<*>? {
    return requireActivity().showNativeAds(idAds, container, handleLoadSuccessEvent, handleLoadFailedEvent)
}

/**
 * Only writes a Logcat line at info level and sends nothing to Firebase. Each caller in this file
 * passes its own typeAds, so the empty default is never used here.
 */
fun logErrorEventAds(
    typeAds : String = "",
    message : String,
    action : String
) {
    Log.i("proxadscache", "Error in $action $typeAds: $message ")
}
