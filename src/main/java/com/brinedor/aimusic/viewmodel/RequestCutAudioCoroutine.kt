/*
 * Starts the repository's suggested-audio cut request for one voice transfer model and routes each
 * result reported by the repository to the LiveData registered under the id it reports.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

class RequestCutAudioCoroutine(
    private val viewModel: HomeViewModel,
    private val requestCutAudio: RequestCutAudio,
    private val voiceTransferModel: VoiceTransferModel
) {

    suspend fun requestCutAudio() {
        // A result whose id has no entry in voiceTransferLiveDataMap is dropped, so the entry must
        // exist before results come back.
        viewModel.dataRepository.requestCutSuggestedAudio(
            requestCutAudio,
            voiceTransferModel
        ) { idToObserve: String, result: Resource<VoiceTransferResult> ->
            viewModel.voiceTransferLiveDataMap[idToObserve]?.postValue(result)
        }
    }
}
