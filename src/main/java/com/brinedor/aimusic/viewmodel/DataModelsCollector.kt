/*
 * Posts a Resource<Model> to the view model's data-models LiveData, using postValue so the suspend
 * caller may run on any thread.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.model.Model

class DataModelsCollector(private val viewModel: HomeViewModel) {

    suspend fun updateDataModels(result: Resource<Model>) {
        viewModel._observeDataModels.postValue(result)
    }
}
