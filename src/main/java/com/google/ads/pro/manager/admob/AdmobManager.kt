/*
 * Central object that builds AdMob ad objects, keeps the full-screen ones in a storage keyed by
 * id, and later shows them. Load methods ask getAdsStorage for the id first and reuse what they
 * find. Otherwise they build the matching Admob*Ads class, register it with setAdsStorage and call
 * load. Show methods read the same storage, refuse an ad that is showing or loading, and either
 * show it or start a load and report failure. Splash flows share splashDone and handlerSplashAds:
 * a delayed timeout races the load, and whichever sets splashDone first is the only result
 * reported.
 */
package com.google.ads.pro.manager.admob

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.admob.AdmobAppOpenAds
import com.google.ads.pro.admob.AdmobBannerAds
import com.google.ads.pro.admob.AdmobInterstitialAds
import com.google.ads.pro.admob.AdmobNativeAds
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.dialog.RewardInterstitialAdDialogFragment
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brinedor.proxads.R
import kotlin.jvm.JvmStatic

class AdmobManager : BaseManager() {
    companion object {
        private const val TAG = "AdmobManager"

        /**
         * Created on first access; Kotlin's lazy uses synchronized initialisation by default, so
         * concurrent first callers all receive the same object.
         */
        val instance: AdmobManager by lazy { AdmobManager() }

        /**
         * Gives Java callers a static getInstance() that returns the same lazy singleton; internal
         * limits it to this module.
         */
        @JvmStatic
        internal fun getInstance(): AdmobManager = instance
    }

    fun init(context: Context) {
        removeCacheMaxAds(context)
        // setDataDirectorySuffix exists from API 28 and must run before any WebView is used in the
        // process, which is why it comes before the SDK is initialised. Android rejects a WebView
        // data directory shared by several processes of one app, so a process whose name differs
        // from the package name gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Utils.getProcessName(context)?.let { processName ->
                if (context.packageName != processName) WebView.setDataDirectorySuffix(processName)
            }
        }
        // The completion listener is empty, so init returns without waiting for the SDK to finish
        // and callers get no signal when it does.
        MobileAds.initialize(context) { }
    }

    /**
     * Banner objects never enter the id storage: each call builds a new AdmobBannerAds, starts
     * loading, then applies the shimmer layout and colours to container, and returns the object
     * for the caller to hold.
     */
    fun loadBannerAds(
        activity: Activity, container: FrameLayout?, adsId: String, adSize: AdSize?,
        callback: LoadAdsCallback, collapsibleType: String? = "normal",
        @LayoutRes layoutShimmer: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color,
        idShowAds: String, idAdsName: String,
    ): BannerAds<*> {
        val ads = AdmobBannerAds(activity, container, adsId, adSize, collapsibleType, idShowAds, idAdsName)
        ads.load(callback)
        ads.enableShimmer(container, layoutShimmer, shimmerBaseColor, shimmerHighlightColor)
        return ads
    }

    fun loadInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String,
        callback: LoadAdsCallback? = null,
    ) {
        // An object already stored for adsId is reloaded with the new callback, and the early
        // return stops a second instance from replacing it.
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load(callback)
            return
        }
        val ads = AdmobInterstitialAds(activity, adsId, idAdsName)
        setAdsStorage(adsId, ads)
        ads.load(callback)
    }

    /**
     * Returns null, after calling callback.onLoadFailed, when getStyleNativeAdsStorage has no
     * layout for style; otherwise the native object is loaded and returned, but it is not put in
     * storage.
     */
    fun loadNativeAds(
        activity: Activity, container: FrameLayout?, adsId: String, idAdsName: String,
        style: Int, adOptions: NativeAdOptions?, callback: LoadAdsCallback,
        tagAds: String = "Native", idShowAds: String, preventClick: PreventClick,
    ): NativeAds<*>? {
        getStyleNativeAdsStorage(style)?.let { styleNativeAdsStorage ->
            val ads = AdmobNativeAds(
                activity = activity,
                container = container,
                layoutAdId = styleNativeAdsStorage,
                adsId = adsId,
                adOptions = adOptions,
                idShowAds = idShowAds,
                idAdsName = idAdsName,
                preventClick = preventClick,
            )
            ads.load(callback)
            ads.enableShimmer()
            return ads
        } ?: run {
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
            callback.onLoadFailed("styleNativeAdsStorage null")
        }
        return null
    }

    fun loadRewardAds(
        activity: Activity, adsId: String, callback: LoadAdsCallback? = null,
        idShowAds: String, idAdsName: String,
    ) {
        // Same reuse-or-create pattern as loadInterstitialAds, keyed only by adsId, so a reused
        // object keeps the idShowAds and idAdsName it was first created with.
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load(callback)
            return
        }
        val ads = AdmobRewardAds(activity, adsId, idShowAds, idAdsName)
        setAdsStorage(adsId, ads)
        ads.load(callback)
    }

    fun loadRewardInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String,
        callback: LoadAdsCallback? = null, idShowAds: String,
    ) {
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load(callback)
            return
        }
        val ads = AdmobRewardInterstitialAds(activity, adsId, idShowAds = idShowAds, idAdsName = idAdsName)
        setAdsStorage(adsId, ads)
        ads.load(callback)
    }

    /**
     * Loads a splash ad and reports LOADED or ERROR once through onStateChange, racing the load
     * against timeout milliseconds. Returns the ad object, or null when splashType is neither
     * "open" nor "inter"; in that case no load starts and only the timeout can report.
     */
    fun loadSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout: Long,
        owner: LifecycleOwner, onStateChange: ((InterstitialAds.Status) -> Unit),
        maxRetryAttempt: Int = 0, tagAds: String = "Splash",
    ): InterstitialAds<*>? {
        // Reset before the timer is armed so that a finished earlier splash run cannot suppress
        // this one.
        splashDone = false
        var ads: InterstitialAds<*>? = null

        // Passing null makes the Handler drop every queued runnable, including a pending timeout
        // from an earlier splash call.
        handlerSplashAds.removeCallbacksAndMessages(null)
        // With timeout 5000 and a load that finishes at 3000 ms, the LOADED branch sets splashDone
        // and removes this runnable. If the load ends at 6000 ms, this runnable has already set
        // splashDone and sent ERROR, so the late LOADED is dropped.
        handlerSplashAds.postDelayed({
            if (splashDone) return@postDelayed
            splashDone = true
            // splashDone is set even when the activity is gone, so a later load result is ignored,
            // yet nothing is delivered to a destroyed activity.
            if (activity.isDestroyed || activity.isFinishing) return@postDelayed
            Log.d(TAG, "$tagAds onLoadFailed: Ad request timed out")
            onStateChange.invoke(InterstitialAds.Status.ERROR)
        }, timeout)

        // Observer adapter for isReadyShowAds: only LOADED and ERROR end the race; any other
        // status is ignored and the timeout keeps running.
        val onStateChangeLoadAds: (InterstitialAds.Status) -> Unit = stateChange@{
            when (it) {
                InterstitialAds.Status.LOADED -> {
                    if (splashDone) return@stateChange
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (activity.isDestroyed || activity.isFinishing) return@stateChange
                    onStateChange.invoke(InterstitialAds.Status.LOADED)
                }

                InterstitialAds.Status.ERROR -> {
                    if (splashDone) return@stateChange
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (activity.isDestroyed || activity.isFinishing) return@stateChange
                    onStateChange.invoke(InterstitialAds.Status.ERROR)
                }

                else -> {}
            }
        }

        // Each observer overload adds a new observer on every call, so earlier observers for this
        // owner are removed first; without this, a lambda from a previous splash would also fire.
        removeObserversLoadAds(adsId, owner)
        // Both branches use the private observer overloads; the "inter" branch passes fixed
        // "I_Splash" names for idAdsName and idShowAds.
        if (splashType == "open") ads = loadAppOpenAds(activity, adsId, owner, onStateChangeLoadAds)
        else if (splashType == "inter") ads = loadInterstitialAds(activity, adsId, "I_Splash", owner, onStateChangeLoadAds, "${tagAds}Interstitial", "I_Splash")
        return ads
    }

    fun removeObserversLoadAds(adsId: String, owner: LifecycleOwner) {
        getAdsStorage(adsId)?.let { storageAds ->
            @Suppress("UNCHECKED_CAST") val ads = storageAds as InterstitialAds<*>
            ads.isReadyShowAds.removeObservers(owner)
        }
    }

    fun showAdInspectorDebug(context: Context) {
        // Opens the SDK's ad inspector; the listener is empty, so inspector errors are not
        // surfaced.
        MobileAds.openAdInspector(context) { }
    }

    /**
     * Returns true once a show has been started, not when the ad finishes; with dialogLoading the
     * show runs inside Utils.showDialogLoading's callback. Every false return is paired with
     * callback.onShowFailed.
     */
    fun showAppOpenAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback,
        autoReload: Boolean = true, dialogLoading: Boolean = true,
    ): Boolean {
        getAdsStorage(adsId)?.let { storageAds ->
            val ads = storageAds
            if (ads.isShowing) {
                Log.d(TAG, "AppOpen onShowFailed: ads isShowing")
                callback.onShowFailed("ads isShowing")
                return false
            }
            if (ads.isLoading) {
                Log.d(TAG, "AppOpen onShowFailed: ads isLoading")
                callback.onShowFailed("ads isLoading")
                return false
            }
            if (autoReload) ads.turnOnAutoReload() else ads.turnOffAutoReload()
            if (ads.isAvailable()) {
                ads.setCurrentActivity(activity)
                if (dialogLoading) Utils.showDialogLoading(activity) {
                    ads.show(callback)
                } else ads.show(callback)
                return true
            } else {
                // When nothing is ready, a reload starts only if autoReload is on; the caller
                // still gets a failure now and has to try again later.
                if (autoReload) ads.loadAds()
                Log.d(TAG, "AppOpen onShowFailed: ads failed to load")
                callback.onShowFailed("ads failed to load")
                return false
            }
        } ?: run {
            // A missing object is created and starts loading, so a later call with the same adsId
            // can succeed; this call still fails with "ads null".
            loadAppOpenAds(activity, adsId)
            Log.d(TAG, "AppOpen onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
    }

    /**
     * Same guard order as showAppOpenAds, but shows through showInterAds with idShowAds. When
     * storage is empty, the loader it calls receives only adsId and idAdsName.
     */
    fun showInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String, callback: ShowAdsCallback,
        autoReload: Boolean = true, dialogLoading: Boolean = true,
        tagAds: String = "Interstitial", idShowAds: String,
    ): Boolean {
        getAdsStorage(adsId)?.let { storageAds ->
            val ads = storageAds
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
            if (autoReload) ads.turnOnAutoReload() else ads.turnOffAutoReload()
            if (ads.isAvailable()) {
                ads.setCurrentActivity(activity)
                if (dialogLoading) Utils.showDialogLoading(activity) {
                    ads.showInterAds(callback, idShowAds)
                } else ads.showInterAds(callback, idShowAds)
                return true
            } else {
                if (autoReload) ads.loadAds()
                Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                callback.onShowFailed("ads failed to load")
                return false
            }
        } ?: run {
            loadInterstitialAds(activity, adsId, idAdsName)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
    }

    /**
     * Reads the object the bulk loadNativeAds stored under idShowAds_index; for example idShowAds
     * "N_Home" with index 2 reads key "N_Home_2". A missing entry is only logged.
     */
    fun showNativeAds(container: FrameLayout, idShowAds: String, index: Int) {
        val id = "${idShowAds}_$index"
        getAdsStorage(id)?.let { storageAds ->
            storageAds.showAds(container)
        } ?: run {
            Log.d(TAG, "$id onShowFailed: ads null")
        }
    }

    /**
     * A missing object is created through loadRewardAds with the given idShowAds and idAdsName;
     * otherwise showing follows the same checks as the other full-screen ads.
     */
    fun showRewardAds(
        activity: Activity, adsId: String, callback: ShowAdsCallback,
        autoReload: Boolean = true, maxRetryAttempt: Int = 1,
        dialogLoading: Boolean = true, tagAds: String = "Reward",
        idShowAds: String, idAdsName: String,
    ): Boolean {
        getAdsStorage(adsId)?.let { storageAds ->
            val ads = storageAds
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
            if (autoReload) ads.turnOnAutoReload() else ads.turnOffAutoReload()
            if (ads.isAvailable()) {
                ads.setCurrentActivity(activity)
                if (dialogLoading) Utils.showDialogLoading(activity) {
                    ads.show(callback)
                } else ads.show(callback)
                return true
            } else {
                if (autoReload) ads.loadAds()
                Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                callback.onShowFailed("ads failed to load")
                return false
            }
        } ?: run {
            loadRewardAds(activity, adsId, idShowAds = idShowAds, idAdsName = idAdsName)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
    }

    fun showRewardInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String, adCountDownTimer: Long,
        callback: ShowAdsCallback, autoReload: Boolean = true, maxRetryAttempt: Int = 1,
        tagAds: String = "RewardInterstitial", idShowAds: String,
    ): Boolean {
        getAdsStorage(adsId)?.let { storageAds ->
            val ads = storageAds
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
            if (autoReload) ads.turnOnAutoReload() else ads.turnOffAutoReload()
            if (ads.isAvailable()) {
                ads.setCurrentActivity(activity)
                // A timer above zero shows RewardInterstitialAdDialogFragment first and starts the
                // ad from its listener. The fragment needs supportFragmentManager, so a plain
                // Activity, or a timer of 0 or less, shows the ad at once.
                if (adCountDownTimer > 0 && activity is AppCompatActivity) {
                    val dialogFragment = RewardInterstitialAdDialogFragment.newInstance(adCountDownTimer)
                    dialogFragment.setOnShowAdListener {
                        ads.show(callback)
                    }
                    dialogFragment.show(activity.supportFragmentManager, "AdDialogFragment")
                } else ads.show(callback)
                return true
            } else {
                if (autoReload) ads.loadAds()
                Log.d(TAG, "$tagAds onShowFailed: ads failed to load")
                callback.onShowFailed("ads failed to load")
                return false
            }
        } ?: run {
            loadRewardInterstitialAds(activity, adsId, idAdsName, idShowAds = idShowAds)
            Log.d(TAG, "$tagAds onShowFailed: ads null")
            callback.onShowFailed("ads null")
            return false
        }
    }

    /**
     * Shows a splash ad at once if one is already stored for adsId; otherwise it loads one with a
     * callback that shows it on success, racing the load against timeout. autoReload is passed as
     * false, and the storage entry is removed after the attempt so that the next splash starts
     * from a fresh object.
     */
    fun showSplashAds(
        activity: Activity, splashType: String, adsId: String, timeout: Long,
        callback: ShowAdsCallback, maxRetryAttempt: Int = 0, dialogLoading: Boolean = true,
        tagAds: String = "Splash",
    ) {
        splashDone = false
        if (isAdsStorageExists(adsId)) {
            if (splashDone) return
            splashDone = true
            handlerSplashAds.removeCallbacksAndMessages(null)
            var show = false
            // The positional false is autoReload. show is true only when a show was dispatched,
            // and only then is the entry removed, so an ad that was showing or loading stays
            // stored.
            if (splashType == "open") show = showAppOpenAds(activity, adsId, callback, false, dialogLoading)
            else if (splashType == "inter") show =
                showInterstitialAds(activity, adsId, "I_Splash", callback, false, dialogLoading, "${tagAds}Interstitial", "Splash")
            if (show) removeAdsStorage(adsId)
        } else {
            // No stored ad: arm the same timeout race that loadSplashAds uses.
            handlerSplashAds.removeCallbacksAndMessages(null)
            handlerSplashAds.postDelayed({
                if (splashDone) return@postDelayed
                splashDone = true
                if (activity.isDestroyed || activity.isFinishing) return@postDelayed
                Log.d(TAG, "$tagAds onShowFailed: Ad request timed out")
                callback.onShowFailed("Ad request timed out")
            }, timeout)

            // Both overrides set splashDone and cancel the timer, so at most one of success,
            // failure and timeout reaches callback.
            val loadCallback = object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    if (splashDone) return
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (activity.isDestroyed || activity.isFinishing) return
                    // The object just loaded sits in storage, so the show call finds it; its
                    // Boolean result is ignored and the entry is removed either way.
                    if (splashType == "open") showAppOpenAds(activity, adsId, callback, false, dialogLoading)
                    else if (splashType == "inter") showInterstitialAds(activity, adsId, "I_Splash", callback, false, dialogLoading, idShowAds = "I_Splash")
                    removeAdsStorage(adsId)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    if (splashDone) return
                    splashDone = true
                    handlerSplashAds.removeCallbacksAndMessages(null)
                    if (activity.isDestroyed || activity.isFinishing) return
                    Log.d(TAG, "$tagAds onShowFailed: $message")
                    callback.onShowFailed(message)
                    // Removing the failed object means the next splash call builds a new one
                    // instead of reusing it.
                    removeAdsStorage(adsId)
                }
            }

            // Any other splashType starts no load, leaving the timeout as the only way callback is
            // told.
            if (splashType == "open") {
                loadAppOpenAds(activity, adsId, loadCallback)
            } else if (splashType == "inter") {
                loadInterstitialAds(activity, adsId, "I_Splash", loadCallback)
            }
        }
    }

    private fun loadAppOpenAds(
        activity: Activity, adsId: String,
        callback: LoadAdsCallback? = null,
    ) {
        // isAdsStorageExists is checked first, which is what the !! on the next line relies on.
        if (isAdsStorageExists(adsId)) {
            getAdsStorage(adsId)!!.load(callback)
        } else {
            val ads = AdmobAppOpenAds(activity, adsId)
            setAdsStorage(adsId, ads)
            ads.load(callback)
        }
    }

    /**
     * Observer-based overloads reload or create the object and add an observer on isReadyShowAds
     * bound to owner. LiveData stops delivering to it once owner is destroyed, but repeated calls
     * with a live owner stack observers unless removeObserversLoadAds runs first.
     */
    private fun loadAppOpenAds(
        activity: Activity, adsId: String, owner: LifecycleOwner,
        onStateChange: ((InterstitialAds.Status) -> Unit),
    ): InterstitialAds<*> {
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load()
            val ads = storageAds as InterstitialAds<*>
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        } ?: run {
            val ads = AdmobAppOpenAds(activity, adsId)
            setAdsStorage(adsId, ads)
            ads.load()
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        }
    }

    private fun loadInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String,
        owner: LifecycleOwner, onStateChange: ((InterstitialAds.Status) -> Unit),
        tagAds: String = "Interstitial", idShowAds: String,
    ): InterstitialAds<*> {
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load()
            // Throws ClassCastException if adsId already holds an object that is not an
            // InterstitialAds.
            val ads = storageAds as InterstitialAds<*>
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        } ?: run {
            val ads = AdmobInterstitialAds(activity, adsId, idAdsName)
            setAdsStorage(adsId, ads)
            ads.load()
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        }
    }

    /**
     * Public observer variant for rewarded ads; a reused object keeps the ids it was created with,
     * not the idShowAds and idNameAds passed now.
     */
    fun loadRewardAds(
        activity: Activity, adsId: String, owner: LifecycleOwner,
        onStateChange: ((InterstitialAds.Status) -> Unit),
        idShowAds: String, idNameAds: String,
    ): InterstitialAds<*> {
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load()
            val ads = storageAds as InterstitialAds<*>
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        } ?: run {
            val ads = AdmobRewardAds(activity, adsId, idShowAds, idNameAds)
            setAdsStorage(adsId, ads)
            ads.load()
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        }
    }

    /**
     * Observer variant for rewarded interstitials, with the same reuse, cast and observer-stacking
     * behaviour as the other observer overloads.
     */
    fun loadRewardInterstitialAds(
        activity: Activity, adsId: String, idAdsName: String, owner: LifecycleOwner,
        onStateChange: ((InterstitialAds.Status) -> Unit), idShowAds: String,
    ): InterstitialAds<*> {
        getAdsStorage(adsId)?.let { storageAds ->
            storageAds.load()
            val ads = storageAds as InterstitialAds<*>
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        } ?: run {
            val ads = AdmobRewardInterstitialAds(activity, adsId, idShowAds = idShowAds, idAdsName = idAdsName)
            setAdsStorage(adsId, ads)
            ads.load()
            ads.isReadyShowAds.observe(owner) {
                onStateChange.invoke(it)
            }
            return ads
        }
    }

    /**
     * Preloads quantity native ads into storage under keys idShowAds_0 up to
     * idShowAds_(quantity-1), all requesting the same adsId; a quantity of 0 or less loads
     * nothing.
     */
    fun loadNativeAds(
        activity: Activity, adsId: String, style: Int, idShowAds: String,
        idAdsName: String, adOptions: NativeAdOptions?, quantity: Int, tagAds: String = "Native",
        preventClick: PreventClick,
    ) {
        getStyleNativeAdsStorage(style)?.let { styleNativeAdsStorage ->
            for (index in 0 until quantity) {
                val id = "${idShowAds}_$index"
                getAdsStorage(id)?.let { storageAds ->
                    if (storageAds.isLoading) {
                        Log.d(TAG, "$id onLoadFailed: ads.isLoading = ${true}")
                        return
                    }
                    // An entry that is showing is destroyed and reloaded under the same key;
                    // return@let skips both the log and the creation branch.
                    if (storageAds.isShowing) {
                        (storageAds as NativeAds<*>).destroyAds()
                        storageAds.load()
                        return@let
                    }
                    // An entry that is neither loading nor showing is left untouched and only
                    // logged.
                    Log.d(TAG, "$id onLoadFailed: ads.isShowing = ${false}")
                } ?: run {
                    // container is null because these ads are shown later by showNativeAds, into a
                    // container supplied at that time.
                    val ads = AdmobNativeAds(
                        activity = activity, container = null, layoutAdId = styleNativeAdsStorage,
                        adsId = adsId, adOptions = adOptions,
                        idShowAds = idShowAds, idAdsName = idAdsName, preventClick = preventClick,
                    )
                    setAdsStorage(id, ads)
                    ads.load()
                }
            }
        } ?: run {
            // A style without a layout loads nothing, and unlike the single-ad overload there is
            // no callback to report it.
            Log.d(TAG, "$tagAds onLoadFailed: styleNativeAdsStorage null")
        }
    }
}
