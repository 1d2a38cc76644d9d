/*
 * Declares the load and show contract that every ad type implements, plus no-op hooks for
 * reporting close, show and load results and rewards.
 */
package com.google.ads.pro.base

import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

abstract class Ads {

    // These functions are overridden in BaseAds.kt class
    open fun onAdClosed() {}

    open fun onShowSuccess() {}

    open fun onShowFailed(message: String?) {}

    open fun onLoadSuccess() {}

    open fun onLoadFailed(message: String?) {}

    open fun onGetReward(amount: Int, type: String) {}

    abstract fun load(callback: LoadAdsCallback? = null): Boolean

    abstract fun show(callback: ShowAdsCallback? = null): Boolean

}
