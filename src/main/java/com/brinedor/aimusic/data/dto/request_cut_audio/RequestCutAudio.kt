/*
 * Parcelable bundle of model id, song id, and start and end times, with the times kept as plain
 * strings.
 */
package com.brinedor.aimusic.data.dto.request_cut_audio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCutAudio(
    val modelId: String,
    val songId: String,
    val startTime: String,
    val endTime: String,
): Parcelable
