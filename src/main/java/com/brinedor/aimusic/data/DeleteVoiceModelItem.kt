/*
 * Asks the repository to delete the library item keyed by the voice transfer model's idToObserve.
 */
package com.brinedor.aimusic.data

import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel

internal class DeleteVoiceModelItem(
    private val repository: DataRepository,
    private val model: VoiceTransferModel,
) {
    suspend fun invokeSuspend() {
        repository.deleteLibraryItemByUUID(model.idToObserve)
    }
}
