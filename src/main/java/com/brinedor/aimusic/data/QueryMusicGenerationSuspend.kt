/*
 * Fetches the generation details for one music id from the remote repository and returns the
 * resource unchanged.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse

internal class QueryMusicGenerationSuspend(
    private val repository: DataRepository,
    private val musicId: String,
) {
    suspend fun invokeSuspend(): Resource<List<GenerateDetailResponse>> {
        return repository.remoteRepository.queryMusicGeneration(musicId)
    }
}
