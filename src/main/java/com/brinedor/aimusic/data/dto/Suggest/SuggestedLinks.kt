/*
 * Parcelable list of link strings that Gson maps from the JSON key suggested_links, empty by
 * default.
 */
package com.brinedor.aimusic.data.dto.Suggest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedLinks(
    @SerializedName("suggested_links") val links: List<String> = emptyList()
): Parcelable
