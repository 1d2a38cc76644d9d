/*
 * Starts a prompt-based music generation by passing the request to the repository's remote source
 * and returning its Resource unchanged.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GeneratePromptRequest

class GenerateMusicWithPromptCall(
    private val repository: DataRepository,
    private val request: GeneratePromptRequest
) {
    suspend fun invoke(): Resource<FoxAIGenerateMusicResponse> {
        return repository.remoteRepository.generateMusicWithPrompt(request)
    }
}
