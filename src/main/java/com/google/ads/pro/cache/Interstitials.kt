/*
 * Holds interstitial settings that Gson fills from JSON, with the individual entries in values;
 * keys missing from the JSON keep these defaults, such as status true and count_click 1.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Interstitials {
    @SerializedName("delay_count_click")
    var delayCountClick: Int = 0

    @SerializedName("timeout_click")
    var timeoutClick: Int = 0

    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("count_click")
    var countClick: Int = 1

    @SerializedName("auto_reload")
    var autoReload: Boolean = true

    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 1

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = true

    /**
     * Starts as an empty array, so a config without this key gives zero entries rather than null.
     */
    @SerializedName("values")
    var values = arrayOf<Interstitial>()
}
