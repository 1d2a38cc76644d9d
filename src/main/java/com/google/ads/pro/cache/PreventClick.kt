/*
 * Nested native-ad block filled by Gson; status and numCol may be null, and the position list
 * starts empty.
 */
package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreventClick {
    @SerializedName("status")
    var status: Boolean? = false

    @SerializedName("num_col")
    var numCol: Int? = 0

    @SerializedName("prevent_click_pos")
    var preventClickPos: MutableList<Int> = mutableListOf()
}
