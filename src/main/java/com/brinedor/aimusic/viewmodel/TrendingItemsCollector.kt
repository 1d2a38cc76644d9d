/*
 * Relays each trending-items Resource from a flow to the view model's LiveData, including loading
 * and error states, without changing it.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.trending_item.TrendingResponse
import kotlinx.coroutines.flow.FlowCollector

class TrendingItemsCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<TrendingResponse>> {
    
    override suspend fun emit(result: Resource<TrendingResponse>) {
        emitTrendingItems(result)
    }
    
    private suspend fun emitTrendingItems(result: Resource<TrendingResponse>) {
        viewModel._observeTrendingItems.postValue(result)
    }
}
