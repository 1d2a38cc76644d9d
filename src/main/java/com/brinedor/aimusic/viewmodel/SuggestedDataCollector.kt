/*
 * Relays each suggested-data Resource from a flow to the view model's LiveData unchanged,
 * including loading and error states.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.suggested_data.SuggestDataResponse
import kotlinx.coroutines.flow.FlowCollector

class SuggestedDataCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<SuggestDataResponse>> {
    
    override suspend fun emit(result: Resource<SuggestDataResponse>) {
        emitSuggestedData(result)
    }
    
    private suspend fun emitSuggestedData(result: Resource<SuggestDataResponse>) {
        // postValue lets a background collector publish, and observers receive the value later on
        // the main thread.
        viewModel._observeSuggestedData.postValue(result)
    }
}
