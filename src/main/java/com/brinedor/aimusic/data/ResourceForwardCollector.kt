/*
 * Forwards every search result emitted into it straight to the wrapped collector, suspending until
 * that collector's emit returns, with no filtering or change.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceForwardCollector(
    private val collector: FlowCollector<Resource<SearchMusicResponse>>
) : FlowCollector<Resource<SearchMusicResponse>> {
    override suspend fun emit(value: Resource<SearchMusicResponse>) {
        collector.emit(value)
    }
}
