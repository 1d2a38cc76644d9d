/*
 * Wraps status code, message and a list of song entries; data defaults to an empty list.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoxAIGenerateMusicResponse(
    val code: Int = 0,

    val msg: String = "",

    val data: List<FoxAIGenerateMusicDataResponse> = emptyList()
) : Parcelable
