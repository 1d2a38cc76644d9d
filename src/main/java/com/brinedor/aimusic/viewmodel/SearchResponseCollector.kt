/*
 * Flow collector that forwards each search Resource unchanged to HomeViewModel's
 * `_observeSearchResponse` through `postValue`. Because it posts rather than sets, it can collect
 * on any coroutine thread.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.search_music.response.SearchMusicResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResponseCollector(val viewModel: HomeViewModel) :
    FlowCollector<Resource<SearchMusicResponse>> {
                override suspend fun emit(res: Resource<SearchMusicResponse>) {
                    viewModel._observeSearchResponse.postValue(res)
                }
            }
