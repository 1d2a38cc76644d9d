/*
 * Binds a repository and a query, so that invoking it suspends on the remote random-lyrics query
 * and returns that Resource unchanged.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.ai_lyrics_response.fox_ai.FoxAIGenerateLyricsResponseQuery

class LyricsQueryCoroutine(
    private val repository: DataRepository,
    private val query: String
) {
    suspend operator fun invoke(): Resource<FoxAIGenerateLyricsResponseQuery> {
        return repository.remoteRepository.queryRandomLyrics(query)
    }
}
