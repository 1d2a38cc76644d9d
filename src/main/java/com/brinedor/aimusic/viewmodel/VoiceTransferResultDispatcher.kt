/*
 * Adapts a callback that takes an id and a voice-transfer Resource into posting that Resource on
 * the LiveData the view model keeps for that id.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

class VoiceTransferResultDispatcher(private val viewModel: HomeViewModel) : (String, Resource<VoiceTransferResult>) -> Unit {
    
    override fun invoke(idToObserve: String, result: Resource<VoiceTransferResult>) {
        postVoiceTransferResult(idToObserve, result)
    }
    
    private fun postVoiceTransferResult(idToObserve: String, result: Resource<VoiceTransferResult>) {
        // An id with no entry in the map is ignored; no entry is created for it.
        viewModel.voiceTransferLiveDataMap[idToObserve]?.postValue(result)
    }
}
