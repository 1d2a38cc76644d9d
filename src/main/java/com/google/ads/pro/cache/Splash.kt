package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The splash ad: type "inter" or "open" picks which of the two unit ids is used; timeout is in
 * milliseconds.
 */
@Keep
class Splash {
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("type")
    var type: String = "inter"

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("id_app_open_ads")
    var idAppOpenAds: IDAds = IDAds()

    @SerializedName("id_inter_ads")
    var idInterAds: IDAds = IDAds()

    /**
     * 15000 ms, that is 15 s, when the config gives no timeout.
     */
    @SerializedName("timeout")
    var timeout: Long = 15000L

    /**
     * One retry when the key is missing.
     */
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int = 1

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean = true
}
