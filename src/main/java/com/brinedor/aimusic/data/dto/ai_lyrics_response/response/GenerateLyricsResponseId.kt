package com.brinedor.aimusic.data.dto.ai_lyrics_response.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The id gateway/generate/lyrics hands back, to be polled with gateway/lyrics/{id}.
 */
@Parcelize
data class GenerateLyricsResponseId(
    @SerializedName("id")
    val id: String = "",
) : Parcelable
