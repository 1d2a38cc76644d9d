/*
 * Sends a GenerateRequest to generateMusicWithLyrics with the API key read from RemoteData at each
 * call, not at construction, and returns the raw Retrofit response.
 */
package com.brinedor.aimusic.data.remote

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import retrofit2.Response

class GenerateMusicLambda(private val data: RemoteData, private val request: GenerateRequest) {
    suspend operator fun invoke(): Response<FoxAIGenerateMusicResponse> {
        return data.foxApi.generateMusicWithLyrics(
            request,
            data.getApiKey(),
        )
    }
}
