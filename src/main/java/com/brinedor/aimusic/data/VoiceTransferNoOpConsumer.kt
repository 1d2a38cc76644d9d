/*
 * File-private consumer that ignores the given ID and voice transfer result.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

private object VoiceTransferNoOpConsumer {
    fun ignoreResult(id: String, resource: Resource<VoiceTransferResult>) {
    }
}
