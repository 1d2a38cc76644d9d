/*
 * Routes every ad request of the app to one of two providers, AdmobManager or MaxManager, using an
 * ad configuration read as JSON from Firebase Remote Config. load fetches and parses that JSON
 * into adsStore, then sets isReadyLoadAds, which observeLoadAds turns into a start signal for
 * screens; calls made before a successful load find adsStore null and stop with "adsStore null".
 * Each load and show method runs the same chain: a purchase and consent gate, the global and
 * category status flags, a lookup of the entry by idShowAds, the provider-specific ad unit id, and
 * finally a call into the chosen manager. Interstitial shows also pass through a per-key click
 * counter and a minimum time gap since the last recorded click.
 */
package com.google.ads.pro.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.consent.ConsentManager
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.Ads
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.type.AdsType
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.brinedor.proxads.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Being a CoroutineScope whose context is only Dispatchers.IO, with no Job, means coroutines
 * started by launch here have no shared parent. The only way to cancel one is through the Job that
 * load returns.
 */
object AdsManager : CoroutineScope {

    private const val TAG = "AdsManager"
    /** Remote-config key of the ads JSON: the key the app sets through AdsUtils.setKeyRemoteConfig. */
    val REMOTE_CONFIG_ADS: String get() = AdsManagerRemote.getInstance().keyRemoteConfig
    /**
     * Parsed ad configuration, assigned in this file only by load after a successful parse. Every
     * status query and every load or show method treats null as not ready and bails out early.
     */
    internal var adsStore: Ads? = null
    /**
     * Provider type recorded by setAdsType, which load calls with the config's adsType;
     * isAdsType() reports "unknown" while it is still null.
     */
    private var isAdsType: String? = null
    /**
     * Epoch milliseconds of the last interstitial click, supplied from outside through
     * setLastInterstitialTimeClick. At its initial 0 the gap computed in showInterstitialAds is
     * the whole current epoch time, far above any timeoutClick, so the time check cannot block
     * before a click is recorded.
     */
    private var lastInterstitialTimeClick: Long = 0L

    /**
     * Turns true once the delayed runnable posted by load has run, whether or not the config was
     * parsed by then; nothing in this file sets it back to false.
     */
    internal var loadDataWithTimeoutDone = false
    /**
     * Bound to the main looper, so the timeout runnable posted by load always runs on the main
     * thread.
     */
    internal val handlerLoadData = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds before loadDataWithTimeoutDone flips; the default 6000 is six seconds.
     * It is read when load posts the runnable, so a change only affects later load calls.
     */
    internal var timeDelayLoadData: Long = 6000L
    /**
     * Readiness flag watched through observeLoadAds; it starts false and becomes true after a
     * successful load or a call to enableLoadAds, and no code here ever sets it back to false.
     */
    private val isReadyLoadAds = MutableLiveData(false)

    /**
     * Show-attempt counters for interstitials, keyed either by an entry's idShowAds or by the
     * shared key used when an entry has no click settings of its own. A value is negative while
     * the initial delay lasts, and the counters live as long as this object.
     */
    private val numberClick = HashMap<String, Int>()

    fun isAdsType(): String {
        return isAdsType ?: "unknown"
    }

    fun isAdsStore(): Ads? {
        return adsStore
    }

    /**
     * Result has three states: null when adsStore is not loaded, false when the global flag, the
     * banner category flag or a matching entry is missing, otherwise the status of the first entry
     * whose idShowAds matches. With duplicate idShowAds values, only the first entry counts.
     */
    fun isBannerAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.let {
            return@let if (it.status && it.banners.status) {
                it.banners.values.filter { banner ->
                    banner.idShowAds == idShowAds
                }.let { list ->
                    if (list.isNotEmpty()) list.first().status else false
                }
            } else {
                false
            }
        }
    }

    /**
     * Same three-state result as the banner query, read from the interstitial category and its
     * entries.
     */
    fun isInterstitialAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.let {
            return@let if (it.status && it.interstitials.status) {
                it.interstitials.values.filter { interstitial ->
                    interstitial.idShowAds == idShowAds
                }.let { list ->
                    if (list.isNotEmpty()) list.first().status else false
                }
            } else {
                false
            }
        }
    }

    /**
     * Same three-state result, read from the native category; only the first entry matching
     * idShowAds is consulted.
     */
    fun isNativeAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.let {
            return@let if (it.status && it.natives.status) {
                it.natives.values.filter { native ->
                    native.idShowAds == idShowAds
                }.let { list ->
                    if (list.isNotEmpty()) list.first().status else false
                }
            } else {
                false
            }
        }
    }

    /**
     * App-open has no per-id entries, so the result is just the global flag AND appOpen.status, or
     * null before the config is loaded.
     */
    fun isOpenAdsStatus(): Boolean? {
        return adsStore?.let {
            it.status && it.appOpen.status
        }
    }

    /**
     * Same three-state lookup against the rewards category, first matching entry wins.
     */
    fun isRewardAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.let {
            return@let if (it.status && it.rewards.status) {
                it.rewards.values.filter { reward ->
                    reward.idShowAds == idShowAds
                }.let { list ->
                    if (list.isNotEmpty()) list.first().status else false
                }
            } else {
                false
            }
        }
    }

    /**
     * Same three-state lookup against the rewardInterstitials category.
     */
    fun isRewardInterstitialAdsStatus(idShowAds: String): Boolean? {
        return adsStore?.let {
            return@let if (it.status && it.rewardInterstitials.status) {
                it.rewardInterstitials.values.filter { reward ->
                    reward.idShowAds == idShowAds
                }.let { list ->
                    if (list.isNotEmpty()) list.first().status else false
                }
            } else {
                false
            }
        }
    }

    /**
     * Splash, like app-open, has a single entry: global flag AND splash.status, or null when
     * adsStore is unset.
     */
    fun isSplashAdsStatus(): Boolean? {
        return adsStore?.let {
            it.status && it.splash.status
        }
    }

    /**
     * Returns the configured splash type even when splash or the global flag is disabled; it does
     * not read any status.
     */
    fun isSplashAdsType(): String? {
        return adsStore?.let {
            return@let it.splash.type
        }
    }

    /**
     * Writes true only when the current value is false, because LiveData notifies observers on
     * every setValue even with an unchanged value, which would run observeLoadAds callbacks again.
     * The lambda after the elvis covers a null value. Using value= means this must be called on
     * the main thread.
     */
    fun enableLoadAds() {
        isReadyLoadAds.value?.let {
            if (!it) {
                isReadyLoadAds.value = true
            }
        } ?: {
            isReadyLoadAds.value = true
        }.invoke()
    }

    /**
     * Supplies Dispatchers.IO as the context for launch, so load starts its remote-config fetch
     * off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO


    fun checkDataAds(config: Ads) {
    }

    /**
     * Always initialises AdmobManager, and initialises MaxManager only when a non-empty keyMAX is
     * passed. When load calls this, keyMAX is left at its default "", so that path initialises
     * only AdmobManager.
     */
    fun setAdsType(context: Context, @AdsType adsType: String, keyMAX: String = "") {
        AdsManager.isAdsType = adsType
        Log.d(TAG, "setAdsType: $keyMAX")
        AdmobManager.instance.init(context)
        if (keyMAX.isNotEmpty()) {
            MaxManager.instance.init(context, keyMAX)
        }
    }

    /**
     * Takes effect on the next load call, since load reads timeDelayLoadData when it posts the
     * timeout runnable; a negative value is clamped to zero there.
     */
    fun setTimeoutLoadData(timeout: Long) {
        timeDelayLoadData = timeout
    }

    /**
     * Fetches and activates remote config, posts the timeout marker, hands the config to the
     * caller, then parses the ads JSON into adsStore and signals readiness. The returned Job can
     * cancel the whole sequence. onSuccess runs only when the JSON is present and parses.
     */
    fun load(
        context: Context,
        onSuccess: (Ads) -> Unit,
        onFetchRemoteConfigComplete: (FirebaseRemoteConfig) -> Unit
    ): Job {
        return launch {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A failed fetch is only logged; the code carries on and reads whatever values remote
            // config already holds, namely the previously activated values or the in-app defaults.
            try {
                remoteConfig.fetchAndActivate().await()
            } catch (e: Exception) {
                Log.d(TAG, "fetchRemoteConfig error: $e")
            }

            // The rest of the sequence runs on the main thread, so the handler post, both
            // callbacks and the adsStore assignment all happen there.
            withContext(Dispatchers.Main) {

                // Marks the data load as timed out once timeDelayLoadData has passed
                handlerLoadData.postDelayed({
                    // Posted after max(0, timeDelayLoadData) ms: 0L.coerceAtLeast(6000) gives
                    // 6000, and a negative setting such as -5 gives 0, so the runnable fires on
                    // the next main-loop pass.
                    loadDataWithTimeoutDone = true
                    Log.i("DeviceUtils", "loadDataWithTimeout: $timeDelayLoadData: TIMEOUT")
                }, 0L.coerceAtLeast(timeDelayLoadData))

                // Invoked before the ads JSON is read, so the caller gets the fetched config even
                // when the ads key is missing or malformed.
                onFetchRemoteConfigComplete.invoke(remoteConfig)

                val adsString = remoteConfig.getString(REMOTE_CONFIG_ADS)
                // An empty value ends the sequence: adsStore keeps whatever it held, readiness is
                // not signalled and onSuccess is not called.
                if (adsString.isEmpty()) {
                    return@withContext
                }
                // A parse exception is logged and turned into null, and the elvis then leaves the
                // block. That same elvis also catches a null result from Gson.
                val config = try {
                    Gson().fromJson(adsString, Ads::class.java)
                } catch (e: Exception) {
                    Log.d(TAG, "onFetchRemoteConfigComplete error: $e")
                    null
                } ?: return@withContext

                // adsStore is assigned before readiness is signalled, so observers started by
                // isReadyLoadAds already see the new config.
                adsStore = config
                setAdsType(context, config.adsType)
                checkDataAds(config)
                // postValue hands the update to the main loop for later delivery, so even though
                // this block is already on the main thread, onSuccess below runs before any
                // observer registered through observeLoadAds fires.
                isReadyLoadAds.postValue(true)

                onSuccess.invoke(config)
            }

        }
    }


    /**
     * Resolves the splash ad unit and asks the chosen provider to load it, returning the
     * provider's InterstitialAds object whose progress is reported through onStateChange. Each
     * failure returns null and only logs; no callback is invoked here.
     */
    fun loadSplashAds(
        activity: Activity,
        splashType: String?,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        // Ads are blocked when the purchase flag removes them, or when GDPR applies and consent
        // does not allow ads. For example, isGDPR true with canShowAds false gives !(false ||
        // false), which is true, so the call is blocked; isGDPR false gives !(x || true), which is
        // false, so it proceeds whatever canShowAds returns.
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Splash" + " onLoadFailed: " + null)
            return null
        }
        adsStore?.let {
            if (!it.status || !it.splash.status) {
                Log.d(TAG, "Splash" + " onLoadFailed: " + "status false")
                return null
            }
            // The effective type is splashType when given, otherwise the configured splash.type.
            // "open" picks the app-open ids and any other value picks the interstitial ids; for
            // example, a null splashType with type "inter" on "admob" yields idInterAds.idAdmob.
            // An adsType other than "admob" or "max" returns null.
            val idAds = when (it.splash.adsType) {
                "admob" -> {
                    when (splashType ?: it.splash.type) {
                        "open" -> it.splash.idAppOpenAds.idAdmob
                        else -> it.splash.idInterAds.idAdmob
                    }
                }
                "max" -> {
                    when (splashType ?: it.splash.type) {
                        "open" -> it.splash.idAppOpenAds.idMax
                        else -> it.splash.idInterAds.idMax
                    }
                }
                else -> return null
            }
            // Whitespace-only ids are rejected as well, since "  ".trim() is empty.
            if (idAds == null || idAds.trim().isEmpty()) {
                Log.d(TAG, "Splash" + " onLoadFailed: " + "idAds error")
                return null
            }
            // The timeout and maxRetryAttempt come straight from the splash config, and "Splash"
            // is the tag passed to the provider; the provider is chosen by splash.adsType.
            when (it.splash.adsType) {
                "admob" -> {
                    return AdmobManager.instance.loadSplashAds(
                        activity, splashType
                            ?: it.splash.type, idAds,
                        it.splash.timeout, owner, onStateChange, it.splash.maxRetryAttempt, "Splash"
                    )
                }
                "max" -> {
                    return MaxManager.instance.loadSplashAds(
                        activity, splashType
                            ?: it.splash.type, idAds,
                        it.splash.timeout, owner, onStateChange, it.splash.maxRetryAttempt, "Splash"
                    )
                }
                else -> return null
            }
        } ?: let {
            // Reached when load has not yet stored a config.
            Log.d(TAG, "Splash" + " onLoadFailed: " + "adsStore null")
            return null
        }
    }

    /**
     * Loads a single native ad into container and returns the provider's NativeAds object. Each
     * early exit with a reason reports callback.onLoadFailed with null for the consent gate, or
     * with "status false", "idShowAds error" or "adsStore null".
     */
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        adOptions: NativeAdOptions?,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Native" + " onLoadFailed: " + null)
            callback.onLoadFailed(null)
            return null
        }
        adsStore?.let { it ->
            if (!it.status || !it.natives.status) {
                Log.d(TAG, "Native" + " onLoadFailed: " + "status false")
                callback.onLoadFailed("status false")
                return null
            }
            // Every entry with this idShowAds is collected, but only the first one is used from
            // here on.
            val native = it.natives.values.filter { native ->
                native.idShowAds == idShowAds
            }
            if (native.isEmpty()) {
                Log.d(TAG, "Native" + " onLoadFailed: " + "idShowAds error")
                callback.onLoadFailed("idShowAds error")
                return null
            }
            if (!native.first().status) {
                Log.d(TAG, "Native" + " onLoadFailed: " + "status false")
                callback.onLoadFailed("status false")
                return null
            }
            // The provider is chosen from the entry's own adsType, not from the global type set by
            // setAdsType, so entries for different providers can coexist in one config.
            val idAds = when (native.first().adsType) {
                "admob" -> native.first().idAds.idAdmob
                "max" -> native.first().idAds.idMax
                else -> return null
            }
            if (idAds == null) {
                return null
            }
            // preventClick is read from the entry and forwarded to whichever provider loads the
            // ad.
            val preventClick = native.first().preventClick
            return when (native.first().adsType) {
                "admob" -> {
                    // The matching entry must define style, because the !! throws a
                    // NullPointerException when it is absent. Only the admob path also receives
                    // adsName and adOptions.
                    AdmobManager.instance.loadNativeAds(
                        activity, container, idAds,
                        native.first().adsName,
                        native.first().style!!, adOptions, callback, "Native", idShowAds, preventClick
                    )
                }
                "max" -> {
                    // The max path receives neither adsName nor adOptions.
                    MaxManager.instance.loadNativeAds(
                        activity, container, idAds, native.first().style!!,
                        callback, "Native", idShowAds, preventClick
                    )
                }
                else -> null
            }
        } ?: let {
            Log.d(TAG, "Native" + " onLoadFailed: " + "adsStore null")
            callback.onLoadFailed("adsStore null")
            return null
        }
    }

    /**
     * Loads a banner into container and returns the provider's BannerAds object. The shimmer
     * layout and colours default to this library's resources, and the failure reasons reported to
     * callback are the same ones used by the native loader.
     */
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        adSize: AdSize?,
        callback: LoadAdsCallback,
        @LayoutRes layoutShimmer: Int = R.layout.shimmer_banner,
        @ColorRes shimmerBaseColor: Int = R.color.shimmer_base_color,
        @ColorRes shimmerHighlightColor: Int = R.color.shimmer_highlight_color
    ): BannerAds<*>? {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Banner" + " onLoadFailed: " + null)
            callback.onLoadFailed(null)
            return null
        }
        adsStore?.let {
            if (!it.status || !it.banners.status) {
                Log.d(TAG, "Banner" + " onLoadFailed: " + "status false")
                callback.onLoadFailed("status false")
                return null
            }
            // First entry with the matching idShowAds wins when the config lists duplicates.
            val banner = it.banners.values.filter { banner ->
                banner.idShowAds == idShowAds
            }
            if (banner.isEmpty()) {
                Log.d(TAG, "Banner" + " onLoadFailed: " + "idShowAds error")
                callback.onLoadFailed("idShowAds error")
                return null
            }
            if (!banner.first().status) {
                Log.d(TAG, "Banner" + " onLoadFailed: " + "status false")
                callback.onLoadFailed("status false")
                return null
            }
            // The unit id is picked by the entry's adsType; an unknown type returns null.
            val idAds = when (banner.first().adsType) {
                "admob" -> banner.first().idAds.idAdmob
                "max" -> banner.first().idAds.idMax
                else -> return null
            }
            if (idAds == null) {
                return null
            }
            Log.d(TAG, "loadBannerAds: " + banner.first().adsType)
            // Only the admob path uses adSize and the entry's collapsibleType; the max path
            // receives the shimmer settings, idShowAds and adsName but no size.
            return when (banner.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.loadBannerAds(
                        activity, container, idAds,
                        adSize, callback, banner.first().collapsibleType, layoutShimmer, shimmerBaseColor, shimmerHighlightColor, idShowAds, banner.first().adsName
                    )
                }
                "max" -> {
                    MaxManager.instance.loadBannerAds(
                        activity, container, idAds, callback,
                        layoutShimmer, shimmerBaseColor, shimmerHighlightColor, idShowAds, banner.first().adsName
                    )
                }
                else -> null
            }
        } ?: let {
            Log.d(TAG, "Banner" + " onLoadFailed: " + "adsStore null")
            callback.onLoadFailed("adsStore null")
            return null
        }
    }

    /**
     * Preloads a rewarded ad without returning anything. The callback is optional, so failures are
     * reported through callback?.onLoadFailed only when one was passed.
     */
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Reward" + " onLoadFailed: " + null)
            callback?.onLoadFailed(null)
            return
        }
        adsStore?.let {
            if (!it.status || !it.rewards.status) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val reward = it.rewards.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "idShowAds error")
                callback?.onLoadFailed("idShowAds error")
                return
            }
            if (!reward.first().status) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardAds(activity, idAds, callback, idShowAds, reward.first().adsName)
                }
                "max" -> {
                    // The retry count is the entry's maxRetryAttempt, falling back to the category
                    // value; for example, an entry value of null with a category value of 3 gives
                    // 3. The admob branch takes no retry count.
                    MaxManager.instance.loadRewardAds(
                        activity, idAds, callback,
                        reward.first().maxRetryAttempt ?: it.rewards.maxRetryAttempt, "Reward", idShowAds
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "Reward" + " onLoadFailed: " + "adsStore null")
            callback?.onLoadFailed("adsStore null")
        }
    }

    /**
     * Preloads an interstitial for later showInterstitialAds calls. Failures go to the optional
     * callback with the same reasons used by the other loaders.
     */
    fun loadInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Interstitial" + " onLoadFailed: " + null)
            callback?.onLoadFailed(null)
            return
        }
        adsStore?.let {
            if (!it.status || !it.interstitials.status) {
                Log.d(TAG, "Interstitial" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val interstitial = it.interstitials.values.filter { interstitial ->
                interstitial.idShowAds == idShowAds
            }
            if (interstitial.isEmpty()) {
                Log.d(TAG, "Interstitial" + " onLoadFailed: " + "idShowAds error")
                callback?.onLoadFailed("idShowAds error")
                return
            }
            if (!interstitial.first().status) {
                Log.d(TAG, "Interstitial" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val idAds = when (interstitial.first().adsType) {
                "admob" -> interstitial.first().idAds.idAdmob
                "max" -> interstitial.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            when (interstitial.first().adsType) {
                "admob" -> {
                    // The admob path also gets the entry's adsName; the max path below gets only
                    // the unit id and callback.
                    AdmobManager.instance.loadInterstitialAds(
                        activity,
                        idAds,
                        interstitial.first().adsName,
                        callback
                    )
                }
                "max" -> {
                    MaxManager.instance.loadInterstitialAds(
                        activity,
                        idAds,
                        callback
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "Interstitial" + " onLoadFailed: " + "adsStore null")
            callback?.onLoadFailed("adsStore null")
        }
    }

    /**
     * Preloads a rewarded interstitial, with the same gates and optional callback as
     * loadRewardAds.
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback? = null
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + null)
            callback?.onLoadFailed(null)
            return
        }
        adsStore?.let {
            if (!it.status || !it.rewardInterstitials.status) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val reward = it.rewardInterstitials.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "idShowAds error")
                callback?.onLoadFailed("idShowAds error")
                return
            }
            if (!reward.first().status) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "status false")
                callback?.onLoadFailed("status false")
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardInterstitialAds(
                        activity, idAds, reward.first().adsName, callback, idShowAds
                    )
                }
                "max" -> {
                    // On max, rewarded interstitials are loaded through the rewarded loader,
                    // tagged "RewardInterstitial", and the retry count falls back to the
                    // rewardInterstitials category value.
                    MaxManager.instance.loadRewardAds(
                        activity, idAds, callback,
                        reward.first().maxRetryAttempt ?: it.rewardInterstitials.maxRetryAttempt,
                        "RewardInterstitial", idShowAds
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "adsStore null")
            callback?.onLoadFailed("adsStore null")
        }
    }

    /**
     * Preloads quantity native ads for idShowAds, without any container or callback; each failure
     * is only logged under a tag such as "Native home". The ads are then displayed with
     * showNativeAds and an index.
     */
    fun loadNativeAds(
        activity: Activity,
        idShowAds: String,
        adOptions: NativeAdOptions?,
        quantity: Int,
        isTrackingLoadTime: Boolean = false
    ) {
        val tag = "Native $idShowAds"
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "$tag onLoadFailed: " + null)
            return
        }
        adsStore?.let { it ->
            if (!it.status || !it.natives.status) {
                Log.d(TAG, "$tag onLoadFailed: " + "status false")
                return
            }
            val native = it.natives.values.filter { native ->
                native.idShowAds == idShowAds
            }
            if (native.isEmpty()) {
                Log.d(TAG, "$tag onLoadFailed: " + "idShowAds error")
                return
            }
            if (!native.first().status) {
                Log.d(TAG, "$tag onLoadFailed: " + "status false")
                return
            }
            val idAds = when (native.first().adsType) {
                "admob" -> native.first().idAds.idAdmob
                "max" -> native.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            // As in the single-ad loader, style must be present on the entry, because both
            // branches below apply !! to it.
            val preventClick = native.first().preventClick
            when (native.first().adsType) {
                "admob" -> {
                    // Only the max branch receives isTrackingLoadTime; the admob branch receives
                    // adsName and adOptions instead.
                    AdmobManager.instance.loadNativeAds(
                        activity,
                        idAds,
                        native.first().style!!,
                        idShowAds,
                        native.first().adsName,
                        adOptions,
                        quantity,
                        tag,
                        preventClick
                    )
                }
                "max" -> {
                    MaxManager.instance.loadNativeAds(
                        activity,
                        idAds,
                        native.first().style!!,
                        idShowAds,
                        quantity,
                        isTrackingLoadTime,
                        tag,
                        idShowAds,
                        preventClick
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "$tag onLoadFailed: " + "adsStore null")
            return
        }
    }

    /**
     * Shows the splash ad using the same id resolution as loadSplashAds; the events reach the
     * caller through a wrapping callback.
     */
    fun showSplashAds(
        activity: Activity,
        splashType: String?,
        callback: ShowAdsCallback
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Splash" + " onShowFailed: " + null)
            callback.onShowFailed(null)
            return
        }
        adsStore?.let {
            if (!it.status || !it.splash.status) {
                Log.d(TAG, "Splash" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val idAds = when (it.splash.adsType) {
                "admob" -> {
                    when (splashType ?: it.splash.type) {
                        "open" -> it.splash.idAppOpenAds.idAdmob
                        else -> it.splash.idInterAds.idAdmob
                    }
                }
                "max" -> {
                    when (splashType ?: it.splash.type) {
                        "open" -> it.splash.idAppOpenAds.idMax
                        else -> it.splash.idInterAds.idMax
                    }
                }
                else -> return
            }
            if (idAds == null || idAds.trim().isEmpty()) {
                Log.d(TAG, "Splash" + " onShowFailed: " + "idAds error")
                callback.onShowFailed("idAds error")
                return
            }

            // Start time for measuring how long the splash took to appear.
            val splashTimeShowTime = System.currentTimeMillis()
            // Forwards the splash show events to the caller's callback
            val showAdsCallback = object : ShowAdsCallback() {
                override fun onShowSuccess() {
                    // Elapsed time is now minus the start: a start at 10000 and success at 11500
                    // logs "after 1500 ms".
                    Log.d(TAG, "Splash onShowSuccess after " + (System.currentTimeMillis() - splashTimeShowTime) + " ms")
                    callback.onShowSuccess()
                }

                override fun onAdClosed() {
                    callback.onAdClosed()
                }

                override fun onShowFailed(message: String?) {
                    callback.onShowFailed(message)
                }
            }
            // Both providers get the effective splash type, the config's timeout, maxRetryAttempt
            // and dialogLoading, plus the "Splash" tag.
            when (it.splash.adsType) {
                "admob" -> {
                    AdmobManager.instance.showSplashAds(
                        activity, splashType
                            ?: it.splash.type, idAds,
                        it.splash.timeout,
                        showAdsCallback, it.splash.maxRetryAttempt,
                        it.splash.dialogLoading, "Splash"
                    )
                }
                "max" -> {
                    MaxManager.instance.showSplashAds(
                        activity, splashType
                            ?: it.splash.type, idAds,
                        it.splash.timeout,
                        showAdsCallback, it.splash.maxRetryAttempt,
                        it.splash.dialogLoading, "Splash"
                    )
                }
            }
        } ?: let {
            // Without a config, the caller is told "adsStore null" so a splash flow is not left
            // waiting.
            Log.d(TAG, "Splash" + " onShowFailed: " + "adsStore null")
            callback.onShowFailed("adsStore null")
            return
        }
    }

    /**
     * Lifecycle-bound rewarded loader: it returns the provider's InterstitialAds object and
     * reports progress through onStateChange rather than a LoadAdsCallback. Each failure returns
     * null after logging.
     */
    fun loadRewardAds(
        activity: Activity,
        idShowAds: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Reward" + " onLoadFailed: " + null)
            return null
        }
        adsStore?.let {
            if (!it.status || !it.rewards.status) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "status false")
                return null
            }
            val reward = it.rewards.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "idShowAds error")
                return null
            }
            if (!reward.first().status) {
                Log.d(TAG, "Reward" + " onLoadFailed: " + "status false")
                return null
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return null
            }
            if (idAds == null) {
                return null
            }
            return when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardAds(
                        activity,
                        idAds, owner, onStateChange, idShowAds, reward.first().adsName
                    )
                }
                "max" -> {
                    // The retry count for max falls back from the entry to the rewards category;
                    // the admob path instead receives the entry's adsName.
                    MaxManager.instance.loadRewardAds(
                        activity, idAds, owner, onStateChange, reward.first().maxRetryAttempt
                            ?: it.rewards.maxRetryAttempt, idShowAds
                    )
                }
                else -> null
            }
        } ?: let {
            Log.d(TAG, "Reward" + " onLoadFailed: " + "adsStore null")
            return null
        }
    }

    /**
     * Lifecycle-bound rewarded interstitial loader; it mirrors the rewarded one above but reads
     * the rewardInterstitials category.
     */
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ): InterstitialAds<*>? {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + null)
            return null
        }
        adsStore?.let {
            if (!it.status || !it.rewardInterstitials.status) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "status false")
                return null
            }
            val reward = it.rewardInterstitials.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "idShowAds error")
                return null
            }
            if (!reward.first().status) {
                Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "status false")
                return null
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return null
            }
            if (idAds == null) {
                return null
            }
            return when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.loadRewardInterstitialAds(
                        activity,
                        idAds, reward.first().adsName, owner, onStateChange, idShowAds
                    )
                }
                "max" -> {
                    // On max, this again goes through the rewarded loader, with the retry count
                    // taken from the entry or the rewardInterstitials category.
                    MaxManager.instance.loadRewardAds(
                        activity, idAds, owner, onStateChange, reward.first().maxRetryAttempt
                            ?: it.rewardInterstitials.maxRetryAttempt, idShowAds
                    )
                }
                else -> null
            }
        } ?: let {
            Log.d(TAG, "RewardInterstitial" + " onLoadFailed: " + "adsStore null")
            return null
        }
    }

    /**
     * Places a native ad into container by handing idShowAds and index to the provider, with no ad
     * unit id resolved here; the log tag for idShowAds "home" and index 2 is "Native home-2". It
     * only checks the gates and status flags before doing so.
     */
    fun showNativeAds(activity: Activity, container: FrameLayout, idShowAds: String, index: Int) {
        val tag = "Native $idShowAds-$index"
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "$tag onShowFailed: " + null)
            return
        }
        adsStore?.let { it ->
            if (!it.status || !it.natives.status) {
                Log.d(TAG, "$tag onLoadFailed: " + "status false")
                return
            }
            val native = it.natives.values.filter { native ->
                native.idShowAds == idShowAds
            }
            if (native.isEmpty()) {
                Log.d(TAG, "$tag onLoadFailed: " + "idShowAds error")
                return
            }
            if (!native.first().status) {
                Log.d(TAG, "$tag onLoadFailed: " + "status false")
                return
            }

            // The provider is selected by the first matching entry's adsType; any other value does
            // nothing.
            when (native.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.showNativeAds(
                        container,
                        idShowAds,
                        index
                    )
                }
                "max" -> {
                    MaxManager.instance.showNativeAds(
                        container,
                        idShowAds,
                        index
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "$tag onLoadFailed: " + "adsStore null")
            return
        }
    }

    /**
     * Shows an interstitial for idShowAds after the gates, status checks and click throttling.
     * Each refusal reports a reason through callback.onShowFailed, and the counter for the chosen
     * key is advanced on every path that reaches it, except when the provider reports that nothing
     * was shown.
     */
    fun showInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Interstitial" + " onShowFailed: " + null)
            callback.onShowFailed(null)
            return
        }

        adsStore?.let { it ->
            if (!it.status || !it.interstitials.status) {
                Log.d(TAG, "Interstitial" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val interstitial = it.interstitials.values.filter { interstitial ->
                interstitial.idShowAds == idShowAds
            }
            if (interstitial.isEmpty()) {
                Log.d(TAG, "Interstitial" + " onShowFailed: " + "idShowAds error")
                callback.onShowFailed("idShowAds error")
                return
            }
            if (!interstitial.first().status) {
                Log.d(TAG, "Interstitial" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val idAds = when (interstitial.first().adsType) {
                "admob" -> interstitial.first().idAds.idAdmob
                "max" -> interstitial.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            // Entry values override the category defaults, so an entry with countClick 2 uses 2
            // even when the category says 5.
            val countClick: Int = interstitial.first().countClick ?: it.interstitials.countClick
            val timeoutClick: Int =
                interstitial.first().timeoutClick ?: it.interstitials.timeoutClick

            // Interstitials without their own click settings share one counter
            val idCount = if (interstitial.first().countClick == null &&
                interstitial.first().timeoutClick == null
            ) {
                "ID_COUNT_CLICK_ALL_INTERSTITIALS"
            } else {
                // The entry was matched by equality with the non-null idShowAds argument, so its
                // own idShowAds is that same string and becomes the counter key.
                interstitial.first().idShowAds ?: return
            }

            // The first attempt for a key seeds the counter with minus the delay, for example -2
            // when delayCountClick is 2, so the first two attempts are refused.
            if (numberClick[idCount] == null) {
                numberClick[idCount] = 0 - (interstitial.first().delayCountClick
                    ?: it.interstitials.delayCountClick)
            }
            // Trace with delayCountClick 2 and countClick 3: attempts one and two move the counter
            // from -2 to 0 and are refused; attempt three sees 0, shows and moves it to 1;
            // attempts four and five see 1 and 2 and are refused; attempt six sees 3 and may show.
            if (numberClick[idCount]!! >= 0) {
                // Only counts that are multiples of countClick may show. countClick must be
                // positive, because a zero makes the modulo throw an ArithmeticException.
                if (numberClick[idCount]!! % countClick == 0) {
                    val timeNewClick =
                        System.currentTimeMillis() - lastInterstitialTimeClick
                    // The gap is measured from lastInterstitialTimeClick in milliseconds: a click
                    // recorded 1000 ms ago against a timeoutClick of 3000 is refused. A negative
                    // gap, meaning a recorded time in the future, does not block.
                    if (timeNewClick < timeoutClick && timeNewClick >= 0) {
                        val str = "Don't show ads because time between last 2 clicks is $timeNewClick ($timeoutClick)"
                        // A time-refused turn still advances the counter, so the next chance comes
                        // countClick attempts later: with countClick 3, a refusal at 3 moves the
                        // counter to 4, and 6 is the next turn that may show.
                        numberClick[idCount] = numberClick[idCount]!! + 1
                        Log.d(TAG, "Interstitial $str")
                        callback.onShowFailed(str)
                        return
                    }

                    // The provider returns whether it actually showed the ad; autoReload and
                    // dialogLoading fall back from the entry to the category.
                    val isShow = when (interstitial.first().adsType) {
                        "admob" -> {
                            AdmobManager.instance.showInterstitialAds(
                                activity,
                                idAds,
                                interstitial.first().adsName,
                                callback,
                                interstitial.first().autoReload ?: it.interstitials.autoReload,
                                interstitial.first().dialogLoading ?: it.interstitials.dialogLoading,
                                "Interstitial",
                                idShowAds
                            )
                        }
                        "max" -> {
                            // A Firebase event named "MAX_Interstitial_<idShowAds>_Show" is logged
                            // before every max show attempt, even when that attempt ends up not
                            // showing.
                            logFirebaseEvent("MAX_Interstitial_" + idShowAds + "_Show")
                            MaxManager.instance.showInterstitialAds(
                                activity,
                                idAds,
                                callback,
                                interstitial.first().autoReload ?: it.interstitials.autoReload,
                                interstitial.first().dialogLoading ?: it.interstitials.dialogLoading,
                                "Interstitial",
                                idShowAds
                            )
                        }
                        else -> return
                    }
                    // When nothing was shown, the counter stays on the multiple, so the very next
                    // attempt is allowed to try again.
                    if (isShow) {
                        numberClick[idCount] = numberClick[idCount]!! + 1
                    }
                } else {
                    // Off-turn attempt: for example, a counter of 4 with countClick 3 is refused,
                    // and its message names 4.
                    val str =
                        "Don't show ads because the number of clicks is ${numberClick[idCount]} ($countClick)"
                    numberClick[idCount] = numberClick[idCount]!! + 1
                    Log.d(TAG, "Interstitial onShowFailed: $str")
                    callback.onShowFailed(str)
                    return
                }
            } else {
                // Still inside the initial delay: the message reports the remaining count, so a
                // counter of -2 reads "delay clicks is 2".
                val str =
                    "Don't show ads because the delay clicks is ${0 - numberClick[idCount]!!} ($countClick)"
                numberClick[idCount] = numberClick[idCount]!! + 1
                Log.d(TAG, "Interstitial onShowFailed: $str")
                callback.onShowFailed(str)
                return
            }
        } ?: let {
            Log.d(TAG, "Interstitial" + " onShowFailed: " + "adsStore null")
            callback.onShowFailed("adsStore null")
            return
        }
    }

    /**
     * Shows a rewarded ad with no click throttling. autoReload, maxRetryAttempt and dialogLoading
     * each fall back from the entry to the rewards category, and only the admob path also receives
     * adsName.
     */
    fun showRewardAds(
        activity: Activity,
        idShowAds: String,
        callback: ShowAdsCallback
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "Reward" + " onShowFailed: " + null)
            callback.onShowFailed(null)
            return
        }

        adsStore?.let { it ->
            if (!it.status || !it.rewards.status) {
                Log.d(TAG, "Reward" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val reward = it.rewards.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "Reward" + " onShowFailed: " + "idShowAds error")
                callback.onShowFailed("idShowAds error")
                return
            }
            if (!reward.first().status) {
                Log.d(TAG, "Reward" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.showRewardAds(
                        activity,
                        idAds,
                        callback,
                        reward.first().autoReload ?: it.rewards.autoReload,
                        reward.first().maxRetryAttempt ?: it.rewards.maxRetryAttempt,
                        reward.first().dialogLoading ?: it.rewards.dialogLoading,
                        "Reward",
                        idShowAds,
                        reward.first().adsName
                    )
                }
                "max" -> {
                    MaxManager.instance.showRewardAds(
                        activity,
                        idAds,
                        callback,
                        reward.first().autoReload ?: it.rewards.autoReload,
                        reward.first().maxRetryAttempt ?: it.rewards.maxRetryAttempt,
                        reward.first().dialogLoading ?: it.rewards.dialogLoading,
                        "Reward",
                        idShowAds
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "Reward" + " onShowFailed: " + "adsStore null")
            callback.onShowFailed("adsStore null")
            return
        }
    }

    /**
     * Shows a rewarded interstitial with the same gates as the other show methods.
     * adCountDownTimer is passed only on the admob path, while the max path goes through the
     * rewarded show call and receives dialogLoading instead.
     */
    fun showRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        adCountDownTimer: Long,
        callback: ShowAdsCallback
    ) {
        if (ProxPurchase.getInstance().isRemoveAds ||
            !(ConsentManager(activity).canShowAds(activity) || !ConsentManager(
                activity
            ).isGDPR(activity))
        ) {
            Log.d(TAG, "RewardInterstitial" + " onShowFailed: " + null)
            callback.onShowFailed(null)
            return
        }

        adsStore?.let {
            if (!it.status || !it.rewardInterstitials.status) {
                Log.d(TAG, "RewardInterstitial" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val reward = it.rewardInterstitials.values.filter { reward ->
                reward.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                Log.d(TAG, "RewardInterstitial" + " onShowFailed: " + "idShowAds error")
                callback.onShowFailed("idShowAds error")
                return
            }
            if (!reward.first().status) {
                Log.d(TAG, "RewardInterstitial" + " onShowFailed: " + "status false")
                callback.onShowFailed("status false")
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            }
            if (idAds == null) {
                return
            }
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.showRewardInterstitialAds(
                        activity,
                        idAds,
                        reward.first().adsName,
                        adCountDownTimer,
                        callback,
                        reward.first().autoReload
                            ?: it.rewardInterstitials.autoReload,
                        reward.first().maxRetryAttempt
                            ?: it.rewardInterstitials.maxRetryAttempt,
                        "RewardInterstitial",
                        idShowAds
                    )
                }
                "max" -> {
                    // The max path reuses the rewarded show call with the "RewardInterstitial" tag
                    // and falls back to the rewardInterstitials defaults.
                    MaxManager.instance.showRewardAds(
                        activity,
                        idAds,
                        callback,
                        reward.first().autoReload ?: it.rewardInterstitials.autoReload,
                        reward.first().maxRetryAttempt
                            ?: it.rewardInterstitials.maxRetryAttempt,
                        reward.first().dialogLoading ?: it.rewardInterstitials.dialogLoading,
                        "RewardInterstitial",
                        idShowAds
                    )
                }
            }
        } ?: let {
            Log.d(TAG, "RewardInterstitial" + " onShowFailed: " + "adsStore null")
            callback.onShowFailed("adsStore null")
            return
        }
    }

    /**
     * Expects epoch milliseconds, since showInterstitialAds subtracts this value from
     * System.currentTimeMillis(); it is only read on an interstitial's counting turn.
     */
    fun setLastInterstitialTimeClick(lastInterstitialTimeClick: Long) {
        this.lastInterstitialTimeClick = lastInterstitialTimeClick
    }

    /**
     * Detaches every readiness observer that owner registered, including those added by
     * observeLoadAds.
     */
    fun removeObserversLoadAds(owner: LifecycleOwner) {
        isReadyLoadAds.removeObservers(owner)
    }

    /**
     * Clearing the owner's earlier observers first stops repeated calls from stacking several
     * onSuccess handlers. LiveData delivers the latest value once owner is active, so a readiness
     * already set before this call still triggers onSuccess.
     */
    fun observeLoadAds(owner: LifecycleOwner, onSuccess: () -> Unit) {
        isReadyLoadAds.removeObservers(owner)
        isReadyLoadAds.observe(owner) { isReady ->
            if (isReady == true) {
                onSuccess.invoke()
            }
        }
    }

    /**
     * Resolves the interstitial's ad unit id and asks its provider to drop owner's load observers
     * for it. Status flags are not checked, so this also works for disabled entries; a missing
     * entry, an unknown adsType or a null id simply return.
     */
    fun removeObserversLoadInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        adsStore?.let {
            val interstitial = it.interstitials.values.filter { interstitial ->
                interstitial.idShowAds == idShowAds
            }
            if (interstitial.isEmpty()) {
                return
            }
            // The trailing elvis handles a null id from either provider branch.
            val idAds = when (interstitial.first().adsType) {
                "admob" -> interstitial.first().idAds.idAdmob
                "max" -> interstitial.first().idAds.idMax
                else -> return
            } ?: return
            when (interstitial.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.removeObserversLoadAds(idAds, owner)
                }
                "max" -> {
                    MaxManager.instance.removeObserversLoadAds(idAds, owner)
                }
            }
        } ?: let {
            return
        }
    }

    /**
     * Same observer cleanup for rewarded entries, resolved by the first entry matching idShowAds.
     */
    fun removeObserversLoadRewardAds(idShowAds: String, owner: LifecycleOwner) {
        adsStore?.let {
            val reward = it.rewards.values.filter { r ->
                r.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            } ?: return
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.removeObserversLoadAds(idAds, owner)
                }
                "max" -> {
                    MaxManager.instance.removeObserversLoadAds(idAds, owner)
                }
            }
        } ?: let {
            return
        }
    }

    /**
     * Same observer cleanup for rewarded-interstitial entries, using the rewardInterstitials
     * category.
     */
    fun removeObserversLoadRewardInterstitialAds(idShowAds: String, owner: LifecycleOwner) {
        adsStore?.let {
            val reward = it.rewardInterstitials.values.filter { r ->
                r.idShowAds == idShowAds
            }
            if (reward.isEmpty()) {
                return
            }
            val idAds = when (reward.first().adsType) {
                "admob" -> reward.first().idAds.idAdmob
                "max" -> reward.first().idAds.idMax
                else -> return
            } ?: return
            when (reward.first().adsType) {
                "admob" -> {
                    AdmobManager.instance.removeObserversLoadAds(idAds, owner)
                }
                "max" -> {
                    MaxManager.instance.removeObserversLoadAds(idAds, owner)
                }
            }
        } ?: let {
            return
        }
    }


}
