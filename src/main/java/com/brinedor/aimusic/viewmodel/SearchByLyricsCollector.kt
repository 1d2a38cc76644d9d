/*
 * Collects lyric-search results and wraps each one in an event before storing it in the view
 * model.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateDetailResponse
import com.brinedor.aimusic.utils.others.eventOf
import kotlinx.coroutines.flow.FlowCollector

class SearchByLyricsCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<GenerateDetailResponse>> {

    override suspend fun emit(result: Resource<GenerateDetailResponse>) {
        emitLyricsResult(result)
    }

    private suspend fun emitLyricsResult(result: Resource<GenerateDetailResponse>) {
        // Unlike the other collectors this sets value directly, which LiveData allows only on the
        // main thread, so this collector must run there.
        viewModel._observeSearchByLyricsResponse.value = eventOf(result)
    }
}
