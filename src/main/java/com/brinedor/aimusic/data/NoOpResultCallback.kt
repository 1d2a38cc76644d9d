/*
 * A voice transfer result callback that ignores both the id and the resource it receives.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

internal object NoOpResultCallback :
    (String, Resource<VoiceTransferResult>) -> Unit {
    override fun invoke(id: String, result: Resource<VoiceTransferResult>) {}
}
