package com.brinedor.aimusic.data.dto.voice_trainer_result

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON "content" object into trainerContent, next to a msg string.
 */
data class VoiceTrainerResult(
    @SerializedName("content")
    val trainerContent: TrainerContent,
    val msg: String,
)
