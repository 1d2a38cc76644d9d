/*
 * Exposes the repository's audio jobs (YouTube download, codec conversion, URL download) to the UI
 * through two LiveData streams: one for Resource<File> results and one for integer progress. Each
 * public method launches a coroutine on the IO dispatcher in viewModelScope, so clearing the
 * ViewModel cancels it. Repository callbacks arrive off the main thread, which is why values go
 * through postValue. All four jobs post to the same result stream, so overlapping calls overwrite
 * each other's latest value.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.nameOutputTransferringVoiceAudio
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class GenerateViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    private val _observeGenerateAudioFile = MutableLiveData<Resource<File>>()
    /**
     * Progress starts at 0, so a new observer gets a value before any job reports.
     */
    private val _observeDownloadProgress = MutableLiveData(0)

    val observeDownloadProgress: LiveData<Int> get() = _observeDownloadProgress
    val observeGenerateAudioFile: LiveData<Resource<File>> get() = _observeGenerateAudioFile

    fun generateYoutubeAudio(videoId: String) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.downloadYoutubeAudioFromYoutubeVideoId(videoId, { res ->
            _observeGenerateAudioFile.postValue(res)
        }, {
            _observeDownloadProgress.postValue(it)
        })
    }

    fun convertCodecAudio(audioFile: File) = viewModelScope.launch(Dispatchers.IO) {
        // The repository call here takes no progress callback, so progress is set to 100 before
        // conversion begins.
        _observeDownloadProgress.postValue(100)
        dataRepository.convertCodecAudio(audioFile) { res ->
            _observeGenerateAudioFile.postValue(res)
        }
    }

    /**
     * The default name drops everything from ".mp3" on, so a name like "out.mp3" becomes "out". If
     * the name has no ".mp3", it is used whole.
     */
    fun downloadAudio(url: String, nameFile: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3")) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.downloadAudio(url, nameFile, { res ->
            _observeGenerateAudioFile.postValue(res)
        }, {
            _observeDownloadProgress.postValue(it)
        })
    }

    /**
     * Unlike downloadAudio, this passes no progress callback, so the progress stream keeps
     * whatever value it last had.
     */
    fun downloadAudioOnly(url: String, nameFile: String = nameOutputTransferringVoiceAudio.substringBefore(".mp3")) = viewModelScope.launch(Dispatchers.IO) {
        dataRepository.downloadAudioOnly(url, nameFile) { res ->
            _observeGenerateAudioFile.postValue(res)
        }
    }
}
