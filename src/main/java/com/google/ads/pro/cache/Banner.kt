/*
 * Holds one banner ad entry that Gson fills from JSON, with each property bound to the key in its
 * annotation; keys missing from the JSON keep the defaults set here.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Banner {
    @SerializedName("collapsible_type")
    var collapsibleType: String? = null

    @SerializedName("id_show_ads")
    var idShowAds: String? = null

    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()

    @SerializedName("description")
    var description: String = ""

    @SerializedName("adsName")
    var adsName: String = ""
}
