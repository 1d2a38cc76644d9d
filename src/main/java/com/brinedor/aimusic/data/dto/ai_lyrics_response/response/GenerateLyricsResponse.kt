package com.brinedor.aimusic.data.dto.ai_lyrics_response.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Lyrics read by gateway/lyrics/{id} (or from Firebase Storage for free users); text holds the
 * lyrics themselves.
 */
@Parcelize
data class GenerateLyricsResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("status")
    val status: String = "",
) : Parcelable
