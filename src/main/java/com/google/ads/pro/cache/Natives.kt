package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The native group: a switch and its placements. */
@Keep
class Natives {
    @SerializedName("status")
    var status: Boolean = true

    /**
     * Empty when the key is missing; placements keep their JSON order.
     */
    @SerializedName("values")
    var values = arrayOf<Native>()
}
