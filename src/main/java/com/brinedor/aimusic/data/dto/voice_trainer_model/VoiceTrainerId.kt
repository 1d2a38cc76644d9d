/*
 * A Parcelable pair of model and user ids that can travel inside a Bundle or Intent.
 */
package com.brinedor.aimusic.data.dto.voice_trainer_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceTrainerId(
    val modelId: String,
    val userId: String
) : Parcelable
