/*
 * Holds one song entry of id, prompt and tags, each defaulting to an empty string and parcelable
 * with the other responses.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoxAIGenerateMusicDataResponse(
    @SerializedName("song_id")
    val songId: String = "",

    @SerializedName("meta_prompt")
    val prompt: String = "",

    @SerializedName("meta_tags")
    val tags: String = ""
): Parcelable
