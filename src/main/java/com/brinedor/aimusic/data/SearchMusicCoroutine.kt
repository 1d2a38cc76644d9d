/*
 * Holds a query and, when invoked, returns the remote repository's searchMusic result for it.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse

class SearchMusicCoroutine(
    private val repository: DataRepository,
    private val query: String
) {
    suspend operator fun invoke(): Resource<SearchMusicResponse> =
        repository.remoteRepository.searchMusic(query)
}
