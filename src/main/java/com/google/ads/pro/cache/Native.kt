/*
 * Holds one native ad entry that Gson fills from JSON: the same keys as Banner plus style and a
 * nested prevent_click block, with these defaults kept for missing keys.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Native {
    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("style")
    var style: Int? = null

    @SerializedName("status")
    var status = true

    @SerializedName("ads_type")
    var adsType = "admob"

    @SerializedName("id_ads")
    var idAds = IDAds()

    @SerializedName("description")
    var description = ""

    @SerializedName("adsName")
    var adsName = ""

    /**
     * Starts as a new PreventClick, so readers get an object even when the key is missing.
     */
    @SerializedName("prevent_click")
    var preventClick: PreventClick = PreventClick()
}
