/*
 * Adapts `HomeViewModel.setStatusFileVoiceTransfer` into a two-argument function. It passes each
 * key and voice transfer Resource through unchanged.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

internal class VoiceTransferStatusCallback(val viewModel: HomeViewModel) :
    (String, Resource<VoiceTransferResult>) -> Unit {
    override fun invoke(key: String, res: Resource<VoiceTransferResult>) {
        viewModel.setStatusFileVoiceTransfer(key, res)
    }
}
