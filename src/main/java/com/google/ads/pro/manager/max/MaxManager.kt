/*
 * Creates, caches and shows AppLovin MAX ads (app open, interstitial, rewarded, banner and native)
 * through one shared instance. Full-screen and native ad objects are kept in the storage inherited
 * from BaseManager, keyed by ad unit id, or by idShowAds plus an index for natives. Load methods
 * put objects into that storage and show methods read them back, starting a load when one is
 * missing. init starts the SDK on a background thread. The splash methods share the splashDone
 * flag and handlerSplashAds: a posted timeout races the load result, and whichever sets splashDone
 * first is the only one that reports.
 */
package com.google.ads.pro.manager.max

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AdSettings
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.ads.pro.max.MaxAppOpenAds
import com.google.ads.pro.max.MaxBannerAds
import com.google.ads.pro.max.MaxInterstitialAds
import com.google.ads.pro.max.MaxNativeAds
import com.google.ads.pro.max.MaxRewardAds
import com.brinedor.proxads.R
import java.util.concurrent.Executors

class MaxManager : BaseManager() {

    companion object {
        private const val TAG = "MaxManager"
        /**
         * Created on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * calls still get one instance.
         */
        val instance: MaxManager by lazy {
            MaxManager()
        }

        /**
         * JvmStatic lets Java code in the module call MaxManager.getInstance() directly instead of
         * going through Companion.
         */
        @JvmStatic
        internal fun getInstance(): MaxManager {
            return instance
        }
    }

    /**
     * Clears cached MAX ads, isolates the WebView directory, sets privacy flags, then initializes
     * the SDK off the calling thread. Any exception is printed and swallowed, so the app continues
     * without ads.
     */
    fun init(context: Context, key: String) {
        try {
            removeCacheMaxAds(context)
            // WebView.setDataDirectorySuffix exists only from API 28, and Android requires it to
            // be called before any WebView is created in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Secondary processes need their own WebView data directory
                val processName = Utils.getProcessName(context)
                if (processName != null) {
                    // The main process, whose name equals the package name, keeps the default
                    // directory; only other processes get a suffix.
                    if (context.packageName != processName) WebView.setDataDirectorySuffix(
                        processName
                    )
                }
            }

            AppLovinPrivacySettings.setHasUserConsent(true, context)
            AppLovinPrivacySettings.setDoNotSell(false, context)
            // An empty options array tells the Meta Audience Network SDK not to apply Limited Data
            // Use processing.
            AdSettings.setDataProcessingOptions(arrayOf())

            // A fresh single-thread executor runs the one init task, and shutdown inside the task
            // lets that thread end afterwards. The empty completion lambda means callers get no
            // signal when the SDK is ready.
            val service = Executors.newSingleThreadExecutor()
            service.execute {
                val builder = AppLovinSdkInitializationConfiguration.builder(key, context)
                builder.mediationProvider = "max"
                AppLovinSdk.getInstance(context).initialize(builder.build()) { }
                service.shutdown()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the object stored under adsId and loads it again, or else creates one. The new object
     * is stored before load starts, so a second call during loading finds and reuses it.
     */
    fun loadAppOpenAds(
        activity: Activity, adsId: String, callback: LoadAdsCallback? = null, maxRetryAttempt: Int = 1
    ) {
        if (isAdsStorageExists(adsId)) {
            getAdsStorage(adsId)!!.load(callback)
        } else {
            val ads = MaxAppOpenAds(activity, adsId, maxRetryAttempt)
            setAdsStorage(adsId, ads)
            ads.load(callback)
        }
    }

    /**
     * Banners are never cached: each call builds and returns a new object, which the caller must
     * keep. The shimmer placeholder is enabled after the load has started.
     */
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        adsId: String,
        callback: LoadAdsCallback,
        @LayoutRes layoutShimmer: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color,
        idShowAds: String,
        idAdsName: String
    ): BannerAds<*> {
        val ads = MaxBannerAds(activity, container, adsId, idShowAds = idShowAds, idAdsName = idAdsName)
        ads.load(callback)
        ads.enableShimmer(container, layoutShimmer, shimmerBaseColor, shimmerHighlightColor)
        return ads
    }

    /**
     * Unlike app open and rewarded, any stored object ends the call at once with no reload and no
     * callback. Later loads happen through the show path's autoReload.
     */
    fun loadInterstitialAds(
        activity: Activity, adsId: String, callback: LoadAdsCallback? = null
    ) {
        if (getAdsStorage(adsId) != null) return
        val ads = MaxInterstitialAds(activity, adsId)
        setAdsStorage(adsId, ads)
        ads.load(callback)
    }

    /**
     * An unknown style fails through the callback and returns null. Native objects built here are
     * not put into storage.
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        adsId: String,
        style: Int,
        callback: LoadAdsCallback,
        tagAds: String = "Native",
        idShowAds: String,
        preventClick: PreventClick
    ): NativeAds<*>? {
        val styleNativeAdsStorage = getStyleNativeAdsStorage(style)
        if (styleNativeAdsStorage == null) {
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            callback.onLoadFailed("styleNativeAdsStorage null")
            return null
        }
        val ads = MaxNativeAds(activity, container, styleNativeAdsStorage, adsId, idShowAds = idShowAds, preventClick = preventClick)
        ads.load(callback)
        ads.enableShimmer()
        return ads
    }

    /**
     * Follows the same reuse-or-create path as loadAppOpenAds, giving the ad idShowAds.
     */
    fun loadRewardAds(
        activity: Activity, adsId: String, callback: LoadAdsCallback? = null, maxRetryAttempt: Int = 1,
        tagAds: String = "Reward", idShowAds: String
    ) {
        if (isAdsStorageExists(adsId)) {
            getAdsStorage(adsId)!!.load(callback)
        } else {
            val ads = MaxRewardAds(activity, adsId, maxRetryAttempt, idShowAds = idShowAds)
            setAdsStorage(adsId, ads)
            ads.load(callback)
        }
    }

    /**
     * Reports only the first outcome among LOADED, ERROR and the timeout. For example, with
     * timeout 5000 and a load at 3000, LOADED is forwarded and the timer is cancelled. With a load
     * at 6000, ERROR was already sent at 5000, so the later LOADED is dropped. An unrecognised
     * splashType returns null, and only the timeout fires.
     */
    fun loadSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout: Long, owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit, maxRetryAttempt: Int = 0, tagAds: String = "Splash"
    ): InterstitialAds<*>? {
        splashDone = false
        // Cancels a timeout left over from an earlier splash so it cannot end this one.
        handlerSplashAds.removeCallbacksAndMessages(null)
        handlerSplashAds.postDelayed({
            if (!splashDone) {
                splashDone = true
                if (activity.isDestroyed || activity.isFinishing) return@postDelayed
                Log.d(TAG, "$tagAds onLoadFailed: Ad request timed out")
                onStateChange(InterstitialAds.Status.ERROR)
            }
        }, timeout)
        // Statuses other than LOADED and ERROR are ignored. When the activity is finishing, the
        // result is swallowed, but splashDone is still set so the timeout stays silent.
        val onStateChangeLoadAds: (InterstitialAds.Status) -> Unit = onStateChangeLoadAds@{
            when(it) {
                InterstitialAds.Status.LOADED -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) return@onStateChangeLoadAds
                        onStateChange(InterstitialAds.Status.LOADED)
                    }
                }
                InterstitialAds.Status.ERROR -> {
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) return@onStateChangeLoadAds
                        onStateChange(InterstitialAds.Status.ERROR)
                    }
                }
                else -> {
                }
            }
        }
        // Drops observers this owner attached in earlier calls, so stale splash lambdas do not
        // also receive state changes.
        removeObserversLoadAds(adsId, owner)
        var ads: InterstitialAds<*>? = null
        if (splashType == "open") {
            ads = loadAppOpenAds(activity, adsId, owner, onStateChangeLoadAds, maxRetryAttempt, "${tagAds}AppOpen")
        } else if (splashType == "inter") {
            ads = loadInterstitialAds(activity, adsId, owner, onStateChangeLoadAds, "${tagAds}Interstitial", "I_Splash")
        }
        return ads
    }

    /**
     * Does nothing when nothing is stored under adsId. Otherwise the stored object is cast to
     * InterstitialAds.
     */
    fun removeObserversLoadAds(adsId: String, owner: LifecycleOwner) {
        ((getAdsStorage(adsId) ?: return) as InterstitialAds<*>).isReadyShowAds.removeObservers(owner)
    }

    /**
     * Runs checks in order: missing, showing, loading, then not available. Each failure reports
     * through onShowFailed and returns false; a missing ad also starts a background load for a
     * later call. It returns true once showing is started or scheduled behind the loading dialog.
     */
    fun showAppOpenAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback, autoReload: Boolean = true,
        maxRetryAttempt: Int = 1, dialogLoading: Boolean = true, tagAds: String = "AppOpen"
    ): Boolean {
        val ads = getAdsStorage(adsId)
        if (ads == null) {
            loadAppOpenAds(activity, adsId, maxRetryAttempt = maxRetryAttempt)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if (ads.isShowing) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (ads.isLoading) {
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        // The reload preference is applied before the availability check, so it also governs the
        // reload started just below.
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }
        if (!ads.isAvailable()) {
            if (autoReload) {
                ads.loadAds()
            }
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        // The ad must know the current activity before it is shown.
        ads.setCurrentActivity(activity)
        if (dialogLoading) {
            // With the dialog, show runs later inside the dialog callback, so true is returned
            // before the ad actually appears.
            Utils.showDialogLoading(activity) {
                ads.show(callback)
            }
        } else {
            ads.show(callback)
        }
        return true
    }

    /**
     * Same checks and order as showAppOpenAds, but shows through showInterAds with idShowAds. A
     * missing ad is loaded without a callback.
     */
    fun showInterstitialAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback, autoReload: Boolean = true,
        dialogLoading: Boolean = true, tagAds: String = "Interstitial", idShowAds: String
    ): Boolean {
        val ads = getAdsStorage(adsId)
        if (ads == null) {
            loadInterstitialAds(activity, adsId)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if (ads.isShowing) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (ads.isLoading) {
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }
        if (!ads.isAvailable()) {
            if (autoReload) {
                ads.loadAds()
            }
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        ads.setCurrentActivity(activity)
        if (dialogLoading) {
            Utils.showDialogLoading(activity) {
                ads.showInterAds(callback, idShowAds)
            }
        } else {
            ads.showInterAds(callback, idShowAds)
        }
        return true
    }

    fun showMaxMediationDebug(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

    /**
     * Looks up a slot filled by the bulk loadNativeAds. For example, idShowAds "home" and index 2
     * give key "home_2". A missing slot is only logged.
     */
    fun showNativeAds(
        container: FrameLayout, idShowAds: String, index: Int
    ) {
        val storageKey = "${idShowAds}_$index"
        val ads = getAdsStorage(storageKey)
        if (ads == null) {
            Log.d(TAG, "$storageKey onShowFailed: ads null")
        } else {
            ads.showAds(container)
        }
    }

    /**
     * Same sequence as showAppOpenAds. A missing ad starts loadRewardAds with the given idShowAds.
     */
    fun showRewardAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback, autoReload: Boolean = true,
        maxRetryAttempt: Int = 1, dialogLoading: Boolean = true, tagAds: String = "Reward", idShowAds: String
    ): Boolean {
        val ads = getAdsStorage(adsId)
        if (ads == null) {
            loadRewardAds(activity, adsId, maxRetryAttempt = maxRetryAttempt, idShowAds = idShowAds)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
        if (ads.isShowing) {
            Log.d(TAG, "$tagAds onShowFailed: ads isShowing")
            callback.onShowFailed("ads isShowing")
            return false
        }
        if (ads.isLoading) {
            Log.d(TAG, "$tagAds onShowFailed: ads isLoading")
            callback.onShowFailed("ads isLoading")
            return false
        }
        if (autoReload) {
            ads.turnOnAutoReload()
        } else {
            ads.turnOffAutoReload()
        }
        if (!ads.isAvailable()) {
            if (autoReload) {
                ads.loadAds()
            }
            Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
            callback.onShowFailed("ads failed to load")
            return false
        }
        ads.setCurrentActivity(activity)
        if (dialogLoading) {
            Utils.showDialogLoading(activity) {
                ads.show(callback)
            }
        } else {
            ads.show(callback)
        }
        return true
    }

    /**
     * When nothing is stored yet, arms the timeout and loads with a one-shot callback that shows
     * on success. When an ad is already stored, shows it at once with no timeout.
     */
    fun showSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout: Long,
        callback: ShowAdsCallback, maxRetryAttempt: Int = 0, dialogLoading: Boolean = true, tagAds: String = "Splash"
    ) {
        splashDone = false
        if (!isAdsStorageExists(adsId)) {
            handlerSplashAds.removeCallbacksAndMessages(null)
            handlerSplashAds.postDelayed({
                if (!splashDone) {
                    splashDone = true
                    if (activity.isDestroyed || activity.isFinishing) return@postDelayed
                    Log.d(TAG, "$tagAds onShowFailed: Ad request timed out")
                    callback.onShowFailed("Ad request timed out")
                }
            }, timeout)
            // The first of success, failure or timeout wins through splashDone. Show calls use
            // autoReload false, and the entry is removed afterwards so the next splash loads a
            // fresh object.
            val loadAdsCallback = object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) return
                        when (splashType) {
                            "open" -> {
                                showAppOpenAds(
                                    activity, adsId, callback, autoReload = false,
                                    maxRetryAttempt = maxRetryAttempt, dialogLoading = dialogLoading,
                                    tagAds = "${tagAds}AppOpen"
                                )
                            }
                            "inter" -> {
                                showInterstitialAds(
                                    activity, adsId, callback, autoReload = false,
                                    dialogLoading = dialogLoading, tagAds = "${tagAds}Interstitial",
                                    idShowAds = "I_Splash"
                                )
                            }
                        }
                        removeAdsStorage(adsId)
                    }
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    if (!splashDone) {
                        splashDone = true
                        handlerSplashAds.removeCallbacksAndMessages(null)
                        if (activity.isDestroyed || activity.isFinishing) return
                        Log.d(TAG, "$tagAds onShowFailed: $message")
                        callback.onShowFailed(message)
                        removeAdsStorage(adsId)
                    }
                }
            }
            // An unrecognised splashType starts no load, so only the timeout reports.
            if (splashType == "open") {
                loadAppOpenAds(activity, adsId, loadAdsCallback, maxRetryAttempt)
            } else if (splashType == "inter") {
                loadInterstitialAds(activity, adsId, loadAdsCallback)
            }
        } else {
            if (splashDone) return
            splashDone = true
            handlerSplashAds.removeCallbacksAndMessages(null)
            var isShowSuccess = false
            if (splashType == "open") {
                isShowSuccess = showAppOpenAds(
                    activity, adsId, callback, autoReload = false,
                    maxRetryAttempt = maxRetryAttempt, dialogLoading = dialogLoading,
                    tagAds = "${tagAds}AppOpen"
                )
            } else if (splashType == "inter") {
                isShowSuccess = showInterstitialAds(
                    activity, adsId, callback, autoReload = false, dialogLoading = dialogLoading,
                    tagAds = "${tagAds}Interstitial", idShowAds = "I_Splash"
                )
            }
            // The stored entry is kept when the show was refused, for example when it is still
            // loading or not yet available.
            if (isShowSuccess) {
                removeAdsStorage(adsId)
            }
        }
    }

    /**
     * The stored object is loaded without a callback, and each call adds another observer on
     * isReadyShowAds that is tied to the owner. Results reach onStateChange only through that
     * observer.
     */
    fun loadAppOpenAds(
        activity: Activity, adsId: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt: Int = 1, tagAds: String = "AppOpen"
    ): InterstitialAds<*> {
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            (ads as InterstitialAds<*>).isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return ads
        } else {
            // The log tag passed to the ad is the tag prefixed with "Max".
            val maxAds = MaxAppOpenAds(activity, adsId, maxRetryAttempt, "Max" + tagAds)
            setAdsStorage(adsId, maxAds)
            maxAds.load()
            maxAds.isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return maxAds
        }
    }

    /**
     * Unlike the callback-based overload, a stored object is reloaded here and an observer is
     * attached. idShowAds and tagAds are not passed to the new object.
     */
    fun loadInterstitialAds(
        activity: Activity, adsId: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit,
        tagAds: String = "Interstitial", idShowAds: String
    ): InterstitialAds<*> {
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            (ads as InterstitialAds<*>).isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return ads
        } else {
            val maxAds = MaxInterstitialAds(activity, adsId)
            setAdsStorage(adsId, maxAds)
            maxAds.load()
            maxAds.isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return maxAds
        }
    }

    /**
     * Follows the same reuse-or-create pattern as the observer-based loadAppOpenAds, building
     * MaxRewardAds.
     */
    fun loadRewardAds(
        activity: Activity, adsId: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit,
        maxRetryAttempt: Int = 1, idShowAds: String
    ): InterstitialAds<*> {
        val ads = getAdsStorage(adsId)
        if (ads != null) {
            ads.load()
            (ads as InterstitialAds<*>).isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return ads
        } else {
            val maxAds = MaxRewardAds(activity, adsId, maxRetryAttempt, idShowAds = idShowAds)
            setAdsStorage(adsId, maxAds)
            maxAds.load()
            maxAds.isReadyShowAds.observe(owner, ObserverFunctionAdapter { onStateChange(it as InterstitialAds.Status) })
            return maxAds
        }
    }

    /**
     * Fills slots idShowAds_0 through idShowAds_(quantity-1). The key uses idShowAds, while the ad
     * objects receive idShowAd. Zero or negative quantity does nothing.
     */
    fun loadNativeAds(
        activity: Activity, adsId: String, style: Int, idShowAds: String,
        quantity: Int, isTrackingLoadTime: Boolean = false, tagAds: String = "Native",
        idShowAd: String, preventClick: PreventClick
    ) {
        val styleNativeAdsStorage = getStyleNativeAdsStorage(style)
        if (styleNativeAdsStorage == null) {
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            return
        }
        for (i in 0 until quantity) {
            val storageKey = "${idShowAds}_$i"
            val ads = getAdsStorage(storageKey)
            // Empty slots get a new ad with no container, which showNativeAds later attaches.
            if (ads == null) {
                val maxAds = MaxNativeAds(activity, null, styleNativeAdsStorage, adsId,
                    isTrackingLoadTime, idShowAds = idShowAd, preventClick = preventClick)
                setAdsStorage(storageKey, maxAds)
                maxAds.load()
            } else {
                // return stops the whole loop, not just this slot. With quantity 3 and slot 1
                // loading, slot 0 is handled and slot 2 is left untouched.
                if (ads.isLoading) {
                    Log.d(TAG, "$storageKey onLoadFailed: ads.isLoading = true")
                    return
                }
                // A shown ad is destroyed and reloaded so the slot holds a fresh one. An unshown
                // ad is kept as it is.
                if (ads.isShowing) {
                    (ads as NativeAds<*>).destroyAds()
                    ads.load()
                } else {
                    Log.d(TAG, "$storageKey onLoadFailed: ads.isShowing = false")
                }
            }
        }
    }
}
