/*
 * Relays each explore-data Resource emitted by an upstream flow to the view model's LiveData
 * unchanged, including loading and error states.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import kotlinx.coroutines.flow.FlowCollector

class ExploreDataCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<ExploreDataResponse>> {

    override suspend fun emit(result: Resource<ExploreDataResponse>) {
        emitExploreData(result)
    }

    private suspend fun emitExploreData(result: Resource<ExploreDataResponse>) {
        // postValue hands the value to the main thread later, so if several values arrive before
        // it runs, observers see only the last.
        viewModel._observeExploreData.postValue(result)
    }
}
