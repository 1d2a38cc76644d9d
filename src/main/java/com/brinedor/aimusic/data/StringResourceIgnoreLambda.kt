/*
 * A function object that takes an id and a voice transfer resource and ignores both.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult

internal object StringResourceIgnoreLambda : (String, Resource<VoiceTransferResult>) -> Unit {
    override fun invoke(id: String, resource: Resource<VoiceTransferResult>) {
    }
}
