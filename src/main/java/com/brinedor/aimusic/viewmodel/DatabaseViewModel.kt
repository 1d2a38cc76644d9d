/*
 * Bridges DataRepository to the UI: trained model voices reach a LiveData list, and a model song
 * request reports its state through a StateFlow of SingleEvent-wrapped Resources. Both loads run
 * on the IO dispatcher inside viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.brinedor.aimusic.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.utils.others.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DatabaseViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Starts as null so observers can tell a list that has not loaded yet from an empty one.
     */
    private val _observeTrainedModelVoice = MutableLiveData<List<ModelVoice>?>(null)
    val observeTrainedModelVoice: LiveData<List<ModelVoice>?> get() = _observeTrainedModelVoice
    fun getAllTrainedModelVoice() = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.getAllModelVoice().collect { modelVoices ->
            run {
                Log.i("ModelVoice", "getAllModelVoice: " + modelVoices)
                // postValue is needed because collection runs off the main thread; the reversed
                // copy shows the repository's last item first.
                _observeTrainedModelVoice.postValue(modelVoices.reversed())
            }
        }
    }

    private val _onGetModelSongResult = MutableStateFlow<SingleEvent<Resource<String>>>(
        SingleEvent(Resource.Loading())
    )
    val onGetModelSongResult get() = _onGetModelSongResult.asStateFlow()
    fun getModelSong(
        modelId: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        _onGetModelSongResult.value = SingleEvent(Resource.Loading())
        // Each Resource the repository passes to this callback replaces the flow's value, wrapped
        // in a new SingleEvent.
        dataRepository.getModelSong(modelId) {
            _onGetModelSongResult.value = SingleEvent(it)
        }
    }
}
