/*
 * Describes one trending song entry read from JSON by Gson, mapping the short serialized keys onto
 * readable property names, and made Parcelable so Android components can pass it as a whole. Every
 * field is nullable and defaults to null, and type has no annotation, so it uses its own name as
 * the key.
 */
package com.brinedor.aimusic.data.dto.trending_item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendingItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("urlvid")
    val videoUrl: String? = null,
    @SerializedName("urlaudio")
    val audioUrl: String? = null,
    @SerializedName("modelId")
    val modelId: String? = null,
    @SerializedName("name")
    val nameSong: String? = null,
    @SerializedName("namesing")
    val nameSinger: String? = null,
    @SerializedName("duratianvideo")
    val durationVideo: String? = null,
    @SerializedName("thum")
    val thumbnailModel: String? = null,
    @SerializedName("viewgen")
    val viewGen: Int? = null,
    val type: String? = null,
) : Parcelable {
    /**
     * True only when id equals ID_ADS; a null id gives false.
     */
    val isAds: Boolean
        get() {
            return id == ID_ADS
        }

    companion object {
        const val ID_ADS = "ads"
    }
}
