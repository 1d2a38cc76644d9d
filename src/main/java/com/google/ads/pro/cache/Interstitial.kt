/*
 * Gson fills this from one element of the interstitials group's values array. Because the class
 * has a no-argument constructor, the initial values hold for any key the JSON omits, so an entry
 * starts switched on and on "admob".
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One interstitial placement. The nullable settings fall back to the group-wide values in
 * Interstitials when missing.
 */
@Keep
class Interstitial {
    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    /**
     * A fresh IDAds per entry, so an entry without id_ads still has one, with both ids null.
     */
    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("adsName")
    var adsName: String = ""

    @SerializedName("count_click")
    var countClick: Int? = null

    @SerializedName("timeout_click")
    var timeoutClick: Int? = null

    @SerializedName("delay_count_click")
    var delayCountClick: Int? = null

    @SerializedName("auto_reload")
    var autoReload: Boolean? = null

    @SerializedName("dialog_loading")
    var dialogLoading: Boolean? = null
}
