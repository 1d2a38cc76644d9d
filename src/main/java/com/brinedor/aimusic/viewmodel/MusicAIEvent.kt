/*
 * Sealed set of music AI requests: lyrics generation with a request body, prompt generation from
 * text, or no request.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest

sealed class MusicAIEvent {
    class GenerateLyrics(val generateRequest: GenerateRequest) : MusicAIEvent()
    class GeneratePrompt(val prompt: String) : MusicAIEvent()
    object None : MusicAIEvent()
}
