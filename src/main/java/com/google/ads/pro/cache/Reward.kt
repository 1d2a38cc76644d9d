package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One rewarded (or rewarded interstitial) placement. The nullable settings fall back to the
 * group-wide values in Rewards when missing.
 */
@Keep
class Reward {
    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("adsName")
    var adsName: String = ""

    /**
     * Null here means the group's maxRetryAttempt applies, 1 by default.
     */
    @SerializedName("max_retry_attempt")
    var maxRetryAttempt: Int? = null

    @SerializedName("auto_reload")
    var autoReload: Boolean? = null

    /**
     * Nullable like autoReload, so only keys present override the group.
     */
    @SerializedName("dialog_loading")
    var dialogLoading: Boolean? = null
}
