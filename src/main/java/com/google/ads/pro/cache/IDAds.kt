package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The unit id of one placement on each network; the manager picks the one its ads_type names.
 */
@Keep
class IDAds {
    /**
     * Null when the config gives no unit id for that network.
     */
    @SerializedName("id_admob")
    var idAdmob: String? = null

    @SerializedName("id_max")
    var idMax: String? = null
}
