/*
 * Saves the outcome of a voice trainer request in Hawk, keyed by the model's userId. It stores the
 * success msg text on success and "fail" on error, and stores nothing while loading.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.data.dto.voice_trainer_result.VoiceTrainerResult

internal class VoiceTrainerResultHandler(
    private val model: VoiceTrainerModel
) : (Resource<VoiceTrainerResult>) -> Unit {
    override fun invoke(resource: Resource<VoiceTrainerResult>) {
        storeTrainerResult(resource)
    }

    private fun storeTrainerResult(resource: Resource<VoiceTrainerResult>) {
        // E.g. userId 7 gives the key "voice_trainer_key_7", and each later result overwrites the
        // earlier value.
        val key = "voice_trainer_key_${model.userId}"

        when (resource) {
            is Resource.Success -> Hawk.put(key, resource.data?.msg.toString())
            is Resource.DataError -> Hawk.put(key, "fail")
            is Resource.Loading -> {}
        }
    }
}
