/*
 * Wraps one music generation request as a no-argument suspending function; each invocation asks
 * the repository's remote source to generate music with lyrics and returns that resource.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest

class GenerateMusicSuspendCall(
    private val repository: DataRepository,
    private val request: GenerateRequest,
) : suspend () -> Resource<FoxAIGenerateMusicResponse> {

    override suspend fun invoke(): Resource<FoxAIGenerateMusicResponse> {
        return repository.remoteRepository.generateMusicWithLyrics(request)
    }
}
