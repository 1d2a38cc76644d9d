/*
 * Carries a reply of status code, message and a GenerateLyricsResponseId payload; code and msg
 * default to 0 and an empty string, while data has no default and must be supplied.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai

import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponseId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FoxAIGenerateLyricsResponse (
    val code: Int = 0,

    val msg: String = "",

    val data: GenerateLyricsResponseId
) : Parcelable
