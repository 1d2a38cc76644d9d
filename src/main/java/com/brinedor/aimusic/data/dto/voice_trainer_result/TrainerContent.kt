/*
 * Gson fills these fields from the snake_case JSON keys model_id and user_id.
 */
package com.brinedor.aimusic.data.dto.voice_trainer_result

import com.google.gson.annotations.SerializedName

data class TrainerContent(
    @SerializedName("model_id")
    val modelId: String,
    @SerializedName("user_id")
    val userId: String
)
