/*
 * Request body carrying one prompt string, which defaults to empty.
 */
package com.brinedor.aimusic.data.dto.ai_lyrics_response.request

data class GenerateLyricsRequest(
    val prompt: String = "",
)
