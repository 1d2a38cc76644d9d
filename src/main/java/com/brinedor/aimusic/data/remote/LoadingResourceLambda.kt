/*
 * Hands out a fresh Loading resource typed for music generation, callable like the request
 * wrappers.
 */
package com.brinedor.aimusic.data.remote

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse

class LoadingResourceLambda {
    suspend operator fun invoke(): Resource.Loading<FoxAIGenerateMusicResponse> {
        return Resource.Loading()
    }
}
