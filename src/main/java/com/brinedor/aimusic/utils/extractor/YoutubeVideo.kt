/*
 * Holds one video's metadata as read from JSON by Gson, each property filled from the serialized
 * key named beside it, and lets the object be passed between Android components.
 */
package com.brinedor.aimusic.utils.extractor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the thumbnail list may carry null entries.
 */
@Parcelize
data class YoutubeVideo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("thumbnail")
        val thumbnails: List<String?>,
        @SerializedName("title")
        val title: String?,
        @SerializedName("longDesc")
        val longDesc: String?,
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("views")
        val views: String?,
        @SerializedName("publish_time")
        val publishTime: String?,
        @SerializedName("url")
        val urlSuffix: String?
) : Parcelable
