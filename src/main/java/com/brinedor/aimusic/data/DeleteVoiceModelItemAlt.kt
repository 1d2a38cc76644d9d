/*
 * Does the same as DeleteVoiceModelItem: the repository deletes the library item keyed by the
 * model's idToObserve.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel

internal class DeleteVoiceModelItemAlt(
    private val repository: DataRepository,
    private val model: VoiceTransferModel,
) {
    suspend fun invokeSuspend() {
        repository.deleteLibraryItemByUUID(model.idToObserve)
    }
}
