/*
 * Carries status code, message and a GenerateLyricsResponse payload; as a plain class rather than
 * a data class, it gets no generated equals, hashCode or copy.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai

import android.os.Parcelable
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class FoxAIGenerateLyricsResponseQuery(
    val code: Int = 0,

    val msg: String = "",

    val data: GenerateLyricsResponse
) : Parcelable
