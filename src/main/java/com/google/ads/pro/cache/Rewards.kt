package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The rewarded group (also used for the rewarded interstitial group): a switch, defaults for its
 * entries and the entries themselves.
 */
@Keep
class Rewards {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("auto_reload")
    var autoReload: Boolean = true

    /**
     * Used by every entry whose own max_retry_attempt is null; 1 when the key is absent.
     */
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 1

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = true

    @SerializedName("values")
    var values = arrayOf<Reward>()
}
