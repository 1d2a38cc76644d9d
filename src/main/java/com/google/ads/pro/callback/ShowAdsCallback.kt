package com.google.ads.pro.callback

/**
 * Outcome of an ad show: a shown ad ends in onAdClosed, one that cannot show in onShowFailed;
 * onGetReward comes only when a rewarded ad grants its reward.
 */
open class ShowAdsCallback {
    /**
     * No-op bodies: an event that is not overridden is dropped silently.
     */
    open fun onShowSuccess() {}

    open fun onShowFailed(message: String?) {}

    open fun onAdClosed() {}

    open fun onGetReward(amount: Int, type: String) {}
}
