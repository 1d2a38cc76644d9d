package com.google.ads.pro.callback

/**
 * Outcome of an ad load; callers override what they need.
 */
open class LoadAdsCallback {
    /**
     * No-op by default; nothing happens unless overridden.
     */
    open fun onLoadSuccess() {}

    /** The message says why (null when ads are off for this user). */
    open fun onLoadFailed(message: String?) {}
}
