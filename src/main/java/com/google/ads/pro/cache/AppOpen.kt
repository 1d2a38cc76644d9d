package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The app-open ad shown when the app comes back to the foreground. */
@Keep
class AppOpen {
    @SerializedName("status")
    var status: Boolean = true

    /**
     * Names the network whose unit id in idAds is used.
     */
    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("id_ads")
    var idAds: IDAds = IDAds()
}
