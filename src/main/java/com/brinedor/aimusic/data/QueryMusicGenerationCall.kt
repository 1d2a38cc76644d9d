/*
 * Queries the remote source for a generation, keyed by the first song ID in a start response.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateMusicResponse
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse

class QueryMusicGenerationCall(
    private val resource: Resource<FoxAIGenerateMusicResponse>,
    private val repository: DataRepository
) {
    suspend fun invoke(): Resource<List<GenerateDetailResponse>> {
        // Missing data yields the string "null", which is still queried.
        val songId = resource.data?.data?.firstOrNull()?.songId.toString()
        return repository.remoteRepository.queryMusicGeneration(songId)
    }
}
