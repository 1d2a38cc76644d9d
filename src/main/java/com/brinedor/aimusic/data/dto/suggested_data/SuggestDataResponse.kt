/*
 * Gson shape of the suggestion reply: a numeric code next to a data list of SuggestData items.
 */
package com.brinedor.aimusic.data.dto.suggested_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestDataResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<SuggestData>
) : Parcelable
