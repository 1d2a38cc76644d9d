/*
 * Passes every voice transfer status update, including null, to the fragment's
 * onStatusOutputFileVoiceTransferChange, so the fragment decides how to handle each state.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

class VoiceTransferStatusHandler(private val fragment: ResultFragment) : (Resource<VoiceTransferResult>?) -> Unit {
    override fun invoke(p1: Resource<VoiceTransferResult>?) {
        fragment.onStatusOutputFileVoiceTransferChange(p1)
    }
}
