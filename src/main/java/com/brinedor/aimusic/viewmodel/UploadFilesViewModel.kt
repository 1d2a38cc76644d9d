/*
 * Connects the repository's model-processing and voice-training work to the UI. Progress for a
 * ProcessingModel reaches the UI in two ways. getInfoProcessingModel turns the repository's flow
 * into LiveData. A listener registered by setProcessingListener pushes values into
 * observeProcessingModelProgress. Starting, stopping and timing the background processing are
 * passed straight to the repository.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.listener.ProcessingListener
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class UploadFilesViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    private val _observeProcessingModelProgress = MutableLiveData<Float>()

    /**
     * Exposes the mutable backing object itself, so callers can also write values to it.
     */
    val observeProcessingModelProgress: MutableLiveData<Float>
        get() = _observeProcessingModelProgress

    val timeTrainingProcessing: Long get() {
        // Read from the repository on every access, and nothing is cached here.
        return dataRepository.getTimeTrainingProcessing()
    }

    fun getInfoProcessingModel(processingModel: ProcessingModel): LiveData<Float> {
        // The flow is collected on Dispatchers.Default once the returned LiveData becomes active.
        return dataRepository.getInfoProcessingModel(processingModel).asLiveData(Dispatchers.Default)
    }

    fun processingModelInBackground(processingModel: ProcessingModel) {
        dataRepository.processingModelInBackground(processingModel)
    }

    fun setProcessingListener(processingModel: ProcessingModel) {
        dataRepository.setProcessingListener(processingModel, object :
            ProcessingListener {
            override fun onProgress(progress: Float) {
                // postValue accepts progress from any thread, and rapid updates may merge into the
                // latest value.
                _observeProcessingModelProgress.postValue(progress)
            }
        })
    }

    fun stopProcessingModelEvent(processingModel: ProcessingModel) {
        dataRepository.stopProcessingModelEvent(processingModel)
    }

    /**
     * The job runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun voiceTrainer(voiceTrainerModel: VoiceTrainerModel, screen: String = ""): Job = viewModelScope.launch(
        Dispatchers.IO) {
        dataRepository.voiceTrainer(voiceTrainerModel, screen)
    }
}
