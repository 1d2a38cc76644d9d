/*
 * Parcelable Gson envelope holding a numeric code and the ModelData list from data.
 */
package com.brinedor.aimusic.data.dto.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: List<ModelData>,
) : Parcelable
