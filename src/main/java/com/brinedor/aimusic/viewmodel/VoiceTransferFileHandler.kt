/*
 * Handles the outcome of preparing an audio file for voice transfer. On success it attaches the
 * file to the model and starts the transfer; on error it records the failure under the model's id.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import java.io.File

class VoiceTransferFileHandler(
    private val viewModel: HomeViewModel,
    private val model: VoiceTransferModel,
    private val key: String
) : (Resource<File>) -> Unit {
    
    override fun invoke(res: Resource<File>) {
        if (res is Resource.Success) {
            // A Success with null data does nothing, and Loading matches neither branch, so
            // neither posts any status.
            res.data?.let { file ->
                model.audio = file
                // Both calls receive the same model, which now holds the file, and voiceTransfer
                // runs first.
                viewModel.voiceTransfer(model, key)

                viewModel.transferringVoiceInBackground(model)
            }
        } else if (res is Resource.DataError) {
            // A missing error code becomes 0.
            viewModel.setStatusFileVoiceTransfer(model.idToObserve, com.brinedor.aimusic.data.Resource.DataError(res.errorCode ?: 0, res.messageError))
        }
    }
}
