/*
 * Receives lists of model voices from a flow, logs each list, and publishes it to the view model
 * in reverse order.
 */
package com.brinedor.aimusic.viewmodel

import android.util.Log
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import kotlinx.coroutines.flow.FlowCollector

class TrainedModelVoiceCollector(private val viewModel: HomeViewModel) : FlowCollector<List<ModelVoice>> {
    
    override suspend fun emit(value: List<ModelVoice>) {
        collectModelVoices(value)
    }
    
    private suspend fun collectModelVoices(listModelVoice: List<ModelVoice>) {
        Log.i("ModelVoice", "getAllModelVoice: $listModelVoice")
        // reversed() builds a new list and leaves the flow's own list untouched; for example [a,
        // b, c] is posted as [c, b, a].
        viewModel._observeTrainedModelVoice.postValue(listModelVoice.reversed())
    }
    
}
