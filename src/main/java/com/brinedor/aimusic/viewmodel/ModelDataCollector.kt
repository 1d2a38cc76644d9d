/*
 * Relays each model-data Resource from a collected flow to the view model's LiveData.
 * emitModelData is public, so a caller can also post a result directly without going through a
 * flow.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.model.ModelResponse
import kotlinx.coroutines.flow.FlowCollector

class ModelDataCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<ModelResponse>> {

    override suspend fun emit(result: Resource<ModelResponse>) {
        emitModelData(result)
    }
    
    suspend fun emitModelData(result: Resource<ModelResponse>) {
        viewModel._observeModelData.postValue(result)
    }
    
}
