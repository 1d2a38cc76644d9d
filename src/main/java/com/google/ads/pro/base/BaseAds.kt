/*
 * Holds the shared ad state: the loaded ad object, the isLoading and isShowing flags, the latest
 * load and show callbacks, and the auto-reload switches. load and show are gated on those flags.
 * The on* hooks clear the flags and forward to the stored callbacks. When auto-reload is on, they
 * call load again with the last load callback.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.widget.FrameLayout
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseAds<T> protected constructor(activity: Activity, adsId: String) : Ads(), CoroutineScope {
    /**
     * Coroutines launched from this scope run on the IO dispatcher. launchOnMain hops to Main for
     * UI work and returns the Job so callers can cancel it.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    @JvmField
    protected var ads: T? = null
    private var loadCallback: LoadAdsCallback? = null
    var isLoading = false
        private set
    var isShowing = false
        private set
    private var showCallback: ShowAdsCallback? = null
    private set
    protected var activity: Activity = activity
    protected var adsId: String = adsId
    
    private fun setLoadAdsCallback(callback: LoadAdsCallback?) {
        loadCallback = callback
    }
    
    private fun setShowAdsCallback(showCallback: ShowAdsCallback?) {
        this.showCallback = showCallback
    }
    
    private fun clearLoadAdsCallback() {
        loadCallback = null
    }
    
    private fun clearShowAdsCallback() {
        showCallback = null
    }
    
    fun clearAllAdsCallback() {
        clearLoadAdsCallback()
        clearShowAdsCallback()
    }
    
    fun isAvailable(): Boolean {
        return ads != null
    }
    
    private var autoReload = true
    private var autoReloadAfterShowSuccess = true
    fun turnOnAutoReload() {
        autoReload = true
    }
    
    fun turnOffAutoReload() {
        autoReload = false
    }
    
    fun turnOnAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = true
    }
    
    fun turnOffAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = false
    }
    
    fun setCurrentActivity(activity: Activity) {
        this.activity = activity
    }
    
    protected fun launchOnMain(
        doWork: () -> Unit
    ): Job {
        return launch {
            withContext(Dispatchers.Main) {
                doWork()
            }
        }
    }

    /**
     * The base version only marks isLoading. Until onLoadSuccess or onLoadFailed clears it, load()
     * starts nothing and show() returns false.
     */
    open fun loadAds() {
        isLoading = true
    }
    
    /**
     * The callback is replaced even when no load starts, so a later result reaches the newest
     * caller. Returns true only when nothing is loaded and no load is in flight.
     */
    override fun load(callback: LoadAdsCallback?): Boolean {
        setLoadAdsCallback(callback)
        if ((ads == null) && !isLoading) {
            loadAds()
            return true
        }
        return false
    }
    
    open fun showInterAds(idShowAds: String) { }

    open fun showAds(container: FrameLayout?) { }
    
    // A loaded ad is shown only once; it is released right after being shown
    override fun show(callback: ShowAdsCallback?): Boolean {
        setShowAdsCallback(callback)
        // Example: while a load runs (isLoading true), show returns false without touching the ad.
        // If nothing is loaded and autoReload is on, it starts a load and still returns false.
        if (isShowing || isLoading) {
            return false
        }
        if (!isAvailable()) {
            if (autoReload) {
                loadAds()
            }
            return false
        }
        showAds(null)
        // Cleared after showAds so the same ad is never shown twice. A callback fired
        // synchronously inside showAds still sees ads set, so a load() from it returns false.
        ads = null
        return true
    }
    
    fun showInterAds(callback: ShowAdsCallback?, idShowAds: String): Boolean {
        setShowAdsCallback(callback)
        if (isShowing || isLoading) {
            return false
        }
        if (!isAvailable()) {
            if (autoReload) {
                loadAds()
            }
            return false
        }
        showInterAds(idShowAds)
        ads = null
        return true
    }
    
    override fun onAdClosed() {
        isShowing = false
        showCallback?.onAdClosed()
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onShowSuccess() {
        isShowing = true
        showCallback?.onShowSuccess()
        // Reloading here fetches the next ad while the current one is on screen. Turning off
        // autoReloadAfterShowSuccess defers the reload to onAdClosed or onShowFailed.
        if (autoReload && autoReloadAfterShowSuccess) {
            load(loadCallback)
        }
    }

    override fun onShowFailed(message: String?) {
        isShowing = false
        showCallback?.onShowFailed(message)
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onLoadSuccess() {
        isLoading = false
        loadCallback?.onLoadSuccess()
    }

    override fun onLoadFailed(message: String?) {
        isLoading = false
        loadCallback?.onLoadFailed(message)
    }

    override fun onGetReward(amount: Int, type: String) {
        showCallback?.onGetReward(amount, type)
    }

    companion object {
        const val TAG = "AdsManager"
    }
}
