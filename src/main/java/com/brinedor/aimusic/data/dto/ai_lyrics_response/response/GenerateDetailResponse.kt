package com.brinedor.aimusic.data.dto.ai_lyrics_response.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One generated song as gateway/query reports it; status moves through submitted, queued,
 * streaming and running to complete or error. Every field has a default, so GenerateDetailResponse()
 * stands for "no song yet".
 */
@Parcelize
data class GenerateDetailResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("audio_url")
    val audioUrl: String = "",
    @SerializedName("video_url")
    val videoUrl: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
) : Parcelable
