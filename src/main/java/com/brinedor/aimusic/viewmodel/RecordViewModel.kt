/*
 * Holds the current recording state in LiveData, starting as NOT_RECORDING, and wraps each update
 * in a SingleEvent.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.ui.main.add_your_voice.recording.RecordingState
import com.brinedor.aimusic.utils.others.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordViewModel @Inject constructor() : BaseViewModel() {
    private val _observeRecordingState = MutableLiveData<SingleEvent<RecordingState>>(
        SingleEvent(
            RecordingState.NOT_RECORDING
        )
    )

    fun setRecordingState(recordingState: RecordingState) {
        // postValue is safe to call from any thread and hands the value to the main thread. If
        // several posts arrive before delivery, observers see only the last one.
        _observeRecordingState.postValue(SingleEvent(recordingState))
    }

    val observeRecordingState: LiveData<SingleEvent<RecordingState>> get() = _observeRecordingState
}
