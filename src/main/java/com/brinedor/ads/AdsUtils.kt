/*
 * Gives app code one Java-callable entry point for the ad library, and almost every method only
 * forwards its arguments to AdsManager or to a singleton manager such as AdsManagerRemote,
 * AppOpenAdsManager, AdmobManager or MaxManager. Setup calls set the remote config key, the local
 * config file name, the load timeout and native layouts, and status queries return the manager's
 * answer unchanged. Load and show calls come in pairs keyed by an idShowAds string, and the splash
 * pairs pick their kind through a null, "inter" or "open" tag. The overloads only fill in defaults
 * such as the shimmer resources, a null AdSize, quantity 1 or index 0.
 */
package com.brinedor.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner

import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.BaseManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.local.AdsManagerLocal
import com.google.ads.pro.manager.max.MaxManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.google.ads.pro.manager.utils.Utils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.brinedor.proxads.R

import io.github.rupinderjeet.kprogresshud.KProgressHUD

@Keep
object AdsUtils {
    @JvmField
    val shimmerBanner: Int = R.layout.shimmer_banner
    /**
     * Default base color for the banner shimmer, used by banner overloads without a
     * shimmerBaseColor argument.
     */
    @JvmField
    val shimmerBaseColor: Int = R.color.shimmer_base_color
    /**
     * Default highlight color for the banner shimmer, used when no shimmerHighlightColor is
     * passed.
     */
    @JvmField
    val shimmerHighlightColor: Int = R.color.shimmer_highlight_color
    @JvmStatic
    fun getInstance() = this

    /**
     * Passes the timeout through unchanged; its unit is whatever AdsManager.setTimeoutLoadData
     * expects.
     */
    @JvmStatic
    fun setTimeoutLoadData(timeout: Long) {
        AdsManager.setTimeoutLoadData(timeout)
    }

    /**
     * Writes the same keyRemoteConfig field as setKeyRemoteConfigWithVersionCode, so whichever of
     * the two runs last decides the key.
     */
    @JvmStatic
    fun setKeyRemoteConfig(keyRemoteConfig: String) {
        AdsManagerRemote.getInstance().keyRemoteConfig = keyRemoteConfig
    }


    /**
     * Only stores the file name in the AdsManagerLocal singleton; the file itself is not read
     * here.
     */
    @JvmStatic
    fun setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal: String) {
        AdsManagerLocal.instance.setNameFileDataConfigAdsLocal(nameFileDataConfigAdsLocal)
    }


    /**
     * Adds an activity class to the set where app open ads are suppressed; removeDisableOpenAdsAt
     * undoes it for one class, while disableOpenAds switches them off without naming a class.
     */
    @JvmStatic
    fun registerDisableOpenAdsAt(cls: Class<*>) {
        AppOpenAdsManager.getInstance().registerDisableOpenAdsAt(cls)
    }

    // The version code names the remote config key, e.g. 57 gives "config_ads_57".
    @JvmStatic
    fun setKeyRemoteConfigWithVersionCode(versionCode: Int) {
        // Overrides any key passed earlier to setKeyRemoteConfig.
        AdsManagerRemote.getInstance().keyRemoteConfig = "config_ads_$versionCode"
    }


    /**
     * Registers a layout resource under a style number in storage shared through BaseManager, so
     * registering the same style number again hands the new layout to BaseManager.
     */
    @JvmStatic
    fun addStyleNative(style: Int, @LayoutRes layoutAdId: Int) {
        BaseManager.setStyleNativeAdsStorage(style, layoutAdId)
    }

    /**
     * Returns AdsManager's answer unchanged; unlike the per-placement queries below, the type and
     * splash queries take no idShowAds.
     */
    @JvmStatic
    fun isAdsType() = AdsManager.isAdsType()


    @JvmStatic
    fun isSplashAdsType() = AdsManager.isSplashAdsType()


    @JvmStatic
    fun isSplashAdsStatus() = AdsManager.isSplashAdsStatus()


    @JvmStatic
    fun isOpenAdsStatus() = AdsManager.isOpenAdsStatus()


    /**
     * The per-placement status queries pass idShowAds straight through, so each answer is for that
     * one placement id only.
     */
    @JvmStatic
    fun isBannerAdsStatus(idShowAds: String) = AdsManager.isBannerAdsStatus(idShowAds)


    @JvmStatic
    fun isInterstitialAdsStatus(idShowAds: String) = AdsManager.isInterstitialAdsStatus(idShowAds)


    @JvmStatic
    fun isRewardAdsStatus(idShowAds: String) = AdsManager.isRewardAdsStatus(idShowAds)


    @JvmStatic
    fun isRewardInterstitialAdsStatus(idShowAds: String) = AdsManager.isRewardInterstitialAdsStatus(idShowAds)


    @JvmStatic
    fun isNativeAdsStatus(idShowAds: String) = AdsManager.isNativeAdsStatus(idShowAds)


    /**
     * Opens the AdMob ad inspector through AdmobManager; it only needs a Context.
     */
    @JvmStatic
    fun showAdInspectorDebug(context: Context) {
        AdmobManager.getInstance().showAdInspectorDebug(context)
    }


    /**
     * Opens the MAX mediation debugger through MaxManager.
     */
    @JvmStatic
    fun showMaxMediationDebug(context: Context) {
        MaxManager.getInstance().showMaxMediationDebug(context)
    }


    /**
     * Global switch for app open ads, separate from the per-class list kept by
     * registerDisableOpenAdsAt.
     */
    @JvmStatic
    fun disableOpenAds() {
        AppOpenAdsManager.getInstance().disableOpenAds()
    }


    @JvmStatic
    fun enableOpenAds() {
        AppOpenAdsManager.getInstance().enableOpenAds()
    }


    @JvmStatic
    fun removeDisableOpenAdsAt(cls: Class<*>) {
        AppOpenAdsManager.getInstance().removeDisableOpenAdsAt(cls)
    }

    /**
     * Builds a progress HUD through Utils and returns it without showing it, so showing and
     * dismissing it is up to the caller.
     */
    @JvmStatic
    fun createKHubLoadingAds(activity: Activity, isShowLabel: Boolean): KProgressHUD {
        return Utils.createKHub(activity, isShowLabel)
    }

    /**
     * A null kind leaves the choice between interstitial and open splash to AdsManager;
     * onStateChange receives status updates scoped to owner.
     */
    @JvmStatic
    fun loadSplashAds(
        activity: Activity,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ) = AdsManager.loadSplashAds(activity, null, owner, onStateChange)

    /**
     * Same as loadSplashAds but forces the "inter" kind.
     */
    @JvmStatic
    fun loadInterstitialSplashAds(
        activity: Activity,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ) = AdsManager.loadSplashAds(activity, "inter", owner, onStateChange)

    /**
     * Same as loadSplashAds but forces the "open" kind.
     */
    @JvmStatic
    fun loadOpenSplashAds(
        activity: Activity,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ) = AdsManager.loadSplashAds(activity, "open", owner, onStateChange)

    /**
     * Each show splash variant passes the same kind tag as its load counterpart: null here,
     * "inter" and "open" in the next two.
     */
    @JvmStatic
    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) =
        AdsManager.showSplashAds(activity, null, callback)

    @JvmStatic
    fun showInterstitialSplashAds(activity: Activity, callback: ShowAdsCallback) =
        AdsManager.showSplashAds(activity, "inter", callback)

    @JvmStatic
    fun showOpenSplashAds(activity: Activity, callback: ShowAdsCallback) =
        AdsManager.showSplashAds(activity, "open", callback)

    @JvmStatic
    fun loadInterstitialAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback? = null) =
        AdsManager.loadInterstitialAds(activity, idShowAds, callback)

    @JvmStatic
    fun showInterstitialAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) =
        AdsManager.showInterstitialAds(activity, idShowAds, callback)

    /**
     * Loads without a callback by passing null; use observer-based loading or status queries to
     * learn the outcome.
     */
    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String) =
        AdsManager.loadRewardAds(activity, idShowAds, null)

    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String, callback: LoadAdsCallback?) =
        AdsManager.loadRewardAds(activity, idShowAds, callback)

    @JvmStatic
    fun showRewardAds(activity: Activity, idShowAds: String, callback: ShowAdsCallback) =
        AdsManager.showRewardAds(activity, idShowAds, callback)

    /**
     * Callback-free form that passes null for the callback.
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String
    ) {
        AdsManager.loadRewardInterstitialAds(activity, idShowAds, null)
    }

    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        callback: LoadAdsCallback?
    ) {
        AdsManager.loadRewardInterstitialAds(activity, idShowAds, callback)
    }

    /**
     * adCountDownTimer is forwarded unchanged; its unit is defined by AdsManager.
     */
    @JvmStatic
    fun showRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        adCountDownTimer: Long,
        callback: ShowAdsCallback
    ) {
        AdsManager.showRewardInterstitialAds(activity, idShowAds, adCountDownTimer, callback)
    }

    /**
     * Lifecycle-scoped load; observers registered here are dropped with
     * removeObserversLoadRewardAds.
     */
    @JvmStatic
    fun loadRewardAds(activity: Activity, idShowAds: String, owner: LifecycleOwner, onStateChange: (InterstitialAds.Status) -> Unit) =
        AdsManager.loadRewardAds(activity, idShowAds, owner, onStateChange)

    /**
     * Lifecycle-scoped load; pair it with removeObserversLoadRewardInterstitialAds.
     */
    @JvmStatic
    fun loadRewardInterstitialAds(
        activity: Activity,
        idShowAds: String,
        owner: LifecycleOwner,
        onStateChange: (InterstitialAds.Status) -> Unit
    ) = AdsManager.loadRewardInterstitialAds(activity, idShowAds, owner, onStateChange)

    /**
     * Shortest banner form: no AdSize (null) and all three shimmer defaults from the fields above.
     */
    @JvmStatic
    fun loadBannerAds(
    activity: Activity,
    container: FrameLayout?,
    idShowAds: String,
    callback: LoadAdsCallback
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, null, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * With one extra Int argument in Kotlin this overload wins, as it needs no defaults, so that
     * Int is taken as the shimmer layout, not a color.
     */
    @JvmStatic
    fun loadBannerAds(
    activity: Activity,
    container: FrameLayout?,
    idShowAds: String,
    callback: LoadAdsCallback,
    @LayoutRes shimmerBanner: Int = this@AdsUtils.shimmerBanner
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, null, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * Passes an explicit AdSize instead of null, with the given or default shimmer layout.
     */
    @JvmStatic
    fun loadBannerAds(
    activity: Activity,
    container: FrameLayout?,
    idShowAds: String,
    adSize: AdSize,
    callback: LoadAdsCallback,
    @LayoutRes shimmerBanner: Int = this@AdsUtils.shimmerBanner
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, adSize, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * With two extra Int arguments this overload wins, so they are read as base and highlight
     * colors; name the arguments to set the layout as well.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @ColorRes shimmerBaseColor: Int = this@AdsUtils.shimmerBaseColor,
        @ColorRes shimmerHighlightColor: Int = this@AdsUtils.shimmerHighlightColor
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, null, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * Full form without AdSize; Kotlin callers reach it with three Int arguments or with named
     * ones.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        callback: LoadAdsCallback,
        @LayoutRes shimmerBanner: Int = this@AdsUtils.shimmerBanner,
        @ColorRes shimmerBaseColor: Int = this@AdsUtils.shimmerBaseColor,
        @ColorRes shimmerHighlightColor: Int = this@AdsUtils.shimmerHighlightColor
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, null, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * Full form with AdSize and all shimmer resources; every other banner overload narrows to this
     * same AdsManager call.
     */
    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        adSize: AdSize,
        callback: LoadAdsCallback,
        @LayoutRes shimmerBanner: Int = this@AdsUtils.shimmerBanner,
        @ColorRes shimmerBaseColor: Int = this@AdsUtils.shimmerBaseColor,
        @ColorRes shimmerHighlightColor: Int = this@AdsUtils.shimmerHighlightColor
    ) = AdsManager.loadBannerAds(activity, container, idShowAds, adSize, callback, shimmerBanner, shimmerBaseColor, shimmerHighlightColor)

    /**
     * Loads a native ad into the container with no NativeAdOptions.
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, container: FrameLayout?, idShowAds: String, callback: LoadAdsCallback) =
        AdsManager.loadNativeAds(activity, container, idShowAds, null, callback)

    /**
     * onSuccess is tied to owner; removeObserversLoadAds clears what this registers.
     */
    @JvmStatic
    fun observeLoadAds(owner: LifecycleOwner, onSuccess: () -> Unit) =
        AdsManager.observeLoadAds(owner, onSuccess)

    @JvmStatic
    fun removeObserversLoadAds(owner: LifecycleOwner) = AdsManager.removeObserversLoadAds(owner)

    /**
     * Detaches only the observers of this owner for this placement id.
     */
    @JvmStatic
    fun removeObserversLoadInterstitialAds(
        idShowAds: String,
        owner: LifecycleOwner
    ) = AdsManager.removeObserversLoadInterstitialAds(idShowAds, owner)

    @JvmStatic
    fun removeObserversLoadRewardAds(
        idShowAds: String,
        owner: LifecycleOwner
    ) = AdsManager.removeObserversLoadRewardAds(idShowAds, owner)

    @JvmStatic
    fun removeObserversLoadRewardInterstitialAds(
        idShowAds: String,
        owner: LifecycleOwner
    ) = AdsManager.removeObserversLoadRewardInterstitialAds(idShowAds, owner)

    /**
     * Same as the container form above but forwards the given NativeAdOptions.
     */
    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        idShowAds: String,
        adOptions: NativeAdOptions?,
        callback: LoadAdsCallback
    ) = AdsManager.loadNativeAds(activity, container, idShowAds, adOptions, callback)


    /**
     * Preload without a container: quantity 1, no options and no load-time tracking.
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String) =
        AdsManager.loadNativeAds(activity, idShowAds, null, 1, false)


    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, adOptions: NativeAdOptions) =
        AdsManager.loadNativeAds(activity, idShowAds, adOptions, 1, false)


    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, isTrackingLoadTime: Boolean) =
        AdsManager.loadNativeAds(activity, idShowAds, null, 1, isTrackingLoadTime)


    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        idShowAds: String,
        adOptions: NativeAdOptions,
        isTrackingLoadTime: Boolean
    ) = AdsManager.loadNativeAds(activity, idShowAds, adOptions, 1, isTrackingLoadTime)


    /**
     * For example loadNativeAds(activity, "home", 3) forwards null options, quantity 3 and
     * tracking false.
     */
    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, quantity: Int) =
        AdsManager.loadNativeAds(activity, idShowAds, null, quantity, false)


    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, adOptions: NativeAdOptions, quantity: Int) =
        AdsManager.loadNativeAds(activity, idShowAds, adOptions, quantity, false)


    @JvmStatic
    fun loadNativeAds(activity: Activity, idShowAds: String, quantity: Int, isTrackingLoadTime: Boolean) =
        AdsManager.loadNativeAds(activity, idShowAds, null, quantity, isTrackingLoadTime)


    /**
     * Full preload form; the shorter preload overloads all narrow to this call.
     */
    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        idShowAds: String,
        adOptions: NativeAdOptions,
        quantity: Int,
        isTrackingLoadTime: Boolean
    ) = AdsManager.loadNativeAds(activity, idShowAds, adOptions, quantity, isTrackingLoadTime)

    /**
     * Shows the native ad at index 0 for this placement in the given container.
     */
    @JvmStatic
    fun showNativeAds(activity: Activity, container: FrameLayout, idShowAds: String) =
        AdsManager.showNativeAds(activity, container, idShowAds, 0)

    /**
     * Passes the caller's index through unchanged.
     */
    @JvmStatic
    fun showNativeAds(activity: Activity, container: FrameLayout, idShowAds: String, index: Int) =
        AdsManager.showNativeAds(activity, container, idShowAds, index)


}
