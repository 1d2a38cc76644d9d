/*
 * Bundles an audio File with the ids of the model and user it belongs to.
 */
package com.brinedor.aimusic.data.dto.voice_trainer_model

import java.io.File

data class VoiceTrainerModel(
    var audio: File,
    var modelId: String,
    var userId: String
) {
    /**
     * Leaves the audio file out and copies the current ids into a Parcelable VoiceTrainerId.
     */
    fun toVoiceTrainerId(): VoiceTrainerId = VoiceTrainerId(
        modelId = modelId,
        userId = userId
    )
}
