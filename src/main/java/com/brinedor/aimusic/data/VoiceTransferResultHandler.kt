/*
 * Records a voice transfer outcome. It first forwards idToObserve and the resource to the callback
 * for every state, including loading. On success it then stores the output link in Hawk and calls
 * createFileGenerate, and on error it stores "fail".
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.utils.file.createFileGenerate

internal class VoiceTransferResultHandler(
    private val model: VoiceTransferModel,
    private val callback: (String, Resource<VoiceTransferResult>) -> Unit
) : (Resource<VoiceTransferResult>) -> Unit {
    override fun invoke(resource: Resource<VoiceTransferResult>) {
        storeTransferResult(resource)
    }

    private fun storeTransferResult(resource: Resource<VoiceTransferResult>) {
        val key = "voice_transfer_key_${model.idToObserve}"
        callback(model.idToObserve, resource)

        when (resource) {
            is Resource.Success -> {
                // A success with no data or no output link is also stored as "fail", the same as
                // an error.
                val result = resource.data?.contentResult?.outputLink ?: "fail"
                Hawk.put(key, result)
                createFileGenerate()
            }

            is Resource.DataError -> Hawk.put(key, "fail")
            is Resource.Loading -> {}
        }
    }
}
